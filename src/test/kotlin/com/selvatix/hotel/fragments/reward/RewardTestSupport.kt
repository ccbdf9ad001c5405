package com.selvatix.hotel.fragments.reward

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.selvatix.hotel.semanticsNodes

/** Taps the [index]th tappable row of the screen's (first) lazy list, for rows that show a picture only. */
fun tapListRow(activity: Activity, index: Int) {
    val list = semanticsNodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.CollectionInfo) != null }
    val rows = list.children.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
    rows[index].config[SemanticsActions.OnClick].action!!.invoke()
}

/** The texts of every TextView under [view] that is shown. */
fun viewTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
    else -> emptyList()
}
