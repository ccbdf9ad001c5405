package com.selvatix.hotel.fragments.reward

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import com.selvatix.apiserver.str
import com.selvatix.hotel.App
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.composeNodes
import com.selvatix.hotel.models.form.UserInfo
import org.robolectric.RuntimeEnvironment

/**
 * Creates the App and keeps what the app stores after a sign-in (SP:TOKEN_ACCESS and SP:USER_INFO), taken from the
 * stand-in's sign-in answer for the seed user [sn] (1 is 0901234567).
 */
fun StandInServer.signedInAs(sn: Int = 1) {
    RuntimeEnvironment.getApplication()
    val answer = server.store.signInForm(server.store.user(sn)!!)
    App.instance.sharedPref.tokenAccess = answer.str("accessToken")
    App.instance.sharedPref.userInfo = Gson().fromJson(answer["userInfo"], UserInfo::class.java)
}

private fun nodes(activity: Activity): List<SemanticsNode> = composeNodes(activity)

/** Every text the activity's Compose content shows (merged semantics). */
fun shownTexts(activity: Activity): List<String> =
    nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Taps the [index]th tappable row of the screen's (first) lazy list, for rows that show a picture only. */
fun tapListRow(activity: Activity, index: Int) {
    val list = nodes(activity).first { it.config.getOrNull(SemanticsProperties.CollectionInfo) != null }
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

/** Lets app time pass (AppRun.settle) until [done] holds, for at most [timeoutMs] of real time; true if it did. */
fun settledUntil(timeoutMs: Long = 15_000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        if (System.currentTimeMillis() > end) return false
        com.selvatix.hotel.AppRun.settle(200)
    }
    return true
}
