package com.selvatix.hotel

import android.os.Looper
import com.google.gson.JsonObject
import com.selvatix.hotel.models.form.UserInfo
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Signs the app in as a user of the stand-in's seed: a live token on the stand-in, and the token and user the
 * app keeps in its settings (what a sign-in stores). Creates the App first.
 */
fun StandInServer.signIn(userSn: Int): String {
    RuntimeEnvironment.getApplication()
    val token = "test-token-$userSn"
    server.store.tokens[token] = userSn
    App.instance.sharedPref.tokenAccess = token
    App.instance.sharedPref.userInfo = UserInfo(sn = userSn)
    return token
}

/** The stand-in's record of a user (null once deleted). */
fun StandInServer.user(sn: Int): JsonObject? = server.store.user(sn)

/** Runs the main looper until [condition] holds: the app's calls go to the stand-in on other threads. */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        // Runs what is due on the main thread, moving its clock on by a frame (layouts, posted work).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(10)
    }
}
