package com.selvatix.hotel.fragments.reward

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import com.selvatix.apiserver.str
import com.selvatix.hotel.App
import com.selvatix.hotel.StandInServer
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

/** Every text the activity's Compose content shows (merged semantics). */
fun shownTexts(activity: Activity): List<String> {
    fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
    fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }
    return roots(activity.window.decorView).flatMap { texts(it.semanticsOwner.rootSemanticsNode) }
}
