package com.selvatix.hotel

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.selvatix.hotel.models.form.SignInForm
import org.robolectric.RuntimeEnvironment

/**
 * Signs the app in as user [userSn] of the stand-in's seed: takes the stand-in's sign-in answer and keeps its
 * token and user as SignInActivity does after a sign-in. Creates the App first.
 */
fun StandInServer.signIn(userSn: Int): SignInForm {
    RuntimeEnvironment.getApplication()
    val answer = server.store.signInForm(server.store.user(userSn)!!)
    val form = Gson().fromJson(answer, SignInForm::class.java)
    App.instance.sharedPref.tokenAccess = form.accessToken!!
    App.instance.sharedPref.userInfo = form.userInfo
    return form
}

/** The stand-in's record of a user (null once deleted). */
fun StandInServer.user(sn: Int): JsonObject? = server.store.user(sn)

/** Lets app time pass (AppRun.settle) until [condition] holds: the app's calls go to the stand-in on other threads. */
fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        AppRun.settle(50)
    }
}

/** Lays the view out on a phone-sized screen, so lists bind their rows. */
fun View.layoutAsScreen(): View = apply {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
}

/** Taps the row (the nearest clickable view) that shows [text] under this view. */
fun View.tapText(text: String) {
    fun find(v: View): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var row: View = find(layoutAsScreen()) ?: error("nothing shows \"$text\"")
    while (!row.hasOnClickListeners()) row = row.parent as View
    row.performClick()
}
