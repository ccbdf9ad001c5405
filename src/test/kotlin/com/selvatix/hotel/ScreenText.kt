package com.selvatix.hotel

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** Every Compose semantics node under [view] (merged or not), each before its children. */
fun semanticsNodes(view: View, merged: Boolean = true): List<SemanticsNode> {
    fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
    return roots(view).flatMap { all(if (merged) it.semanticsOwner.rootSemanticsNode else it.semanticsOwner.unmergedRootSemanticsNode) }
}

/** The Compose semantics nodes of [activity]'s window, of the dialog and of the Compose popups (sheets, menus) shown over it. */
fun screenNodes(activity: Activity, merged: Boolean = false): List<SemanticsNode> =
    (listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView) + composePopups())
        .flatMap { semanticsNodes(it, merged) }

/** The windows Compose adds for its popups (ModalBottomSheet, Popup), in the order they were shown. */
private fun composePopups(): List<View> {
    val global = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance")
    return ReflectionHelpers.getField<List<View>>(global, "mViews").filter { it is AbstractComposeView }
}

/** Every text the Compose content of [activity] (and a dialog or Compose popup it shows) puts on screen. */
fun shownTexts(activity: Activity): List<String> =
    screenNodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

/** Whether this node shows [text] as one of its texts. */
fun SemanticsNode.shows(text: String) = config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true

/** Whether the popup title [title] starts below [icon], which BasePopupWithIcon draws at its own size from the popup's top-left. */
fun titleBelowIcon(activity: Activity, title: String, icon: Int): Boolean =
    screenNodes(activity).first { it.shows(title) }.boundsInRoot.top >= activity.getDrawable(icon)!!.intrinsicHeight

/** Taps the element with a click action that shows [text] or is described as it (an icon button), in the window or its dialog. */
fun tap(activity: Activity, text: String) {
    val node = screenNodes(activity, merged = true).first {
        (it.shows(text) ||
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true) &&
            it.config.getOrNull(SemanticsActions.OnClick) != null
    }
    node.config[SemanticsActions.OnClick].action!!.invoke()
}
