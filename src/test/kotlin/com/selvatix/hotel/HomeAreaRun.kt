package com.selvatix.hotel

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.selvatix.hotel.models.form.UserInfo
import org.robolectric.RuntimeEnvironment

/** What the home-area job tests read off a screen, and the signed-in state some of them need. */
object HomeAreaRun {
    /** Lets app time pass (AppRun.settle) until [done] holds or 15 s of real time are up; returns [done]'s last answer. */
    fun until(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            AppRun.settle(100)
        }
        return true
    }

    /** Every text the activity's window shows: its TextViews' and its Compose nodes', in screen order. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun compose(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
            n.children.forEach(::compose)
        }
        fun walk(v: View) {
            if (!v.isShown) return
            when {
                v is ViewRootForTest -> compose(v.semanticsOwner.unmergedRootSemanticsNode)
                v is TextView -> out += v.text.toString()
            }
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return out
    }

    /**
     * Signs the app in as the stand-in's user [sn]: a live token on the stand-in, and the token and user the
     * app keeps after a sign-in (SharedPreferencesManager's TOKEN_ACCESS and USER_INFO). Creates the App.
     */
    fun signIn(api: StandInServer, sn: Int) {
        RuntimeEnvironment.getApplication()
        api.server.store.tokens["home-token-$sn"] = sn
        App.instance.sharedPref.tokenAccess = "home-token-$sn"
        App.instance.sharedPref.userInfo = UserInfo(sn = sn)
    }
}
