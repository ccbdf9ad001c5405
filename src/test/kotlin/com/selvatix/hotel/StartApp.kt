package com.selvatix.hotel

import android.app.Activity
import android.content.Intent
import android.view.View
import com.selvatix.hotel.activities.introduction.IntroductionComposeActivity
import com.selvatix.hotel.activities.locationintro.RequestLocationIntroActivity
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.activities.mylocation.SelectAreaActivity
import com.selvatix.hotel.activities.splash.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The start command (README): starts the backend stand-in, then the app from App and its launcher
 * SplashActivity on a fresh install, and follows it to the screen it settles on. Prints each
 * activity it reaches and writes a PNG of each under target/screens/. Where a screen waits for
 * the user it makes the choice a first-time user makes: pick an area instead of sharing the
 * location, then skip the introduction.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class StartApp {
    @get:Rule val server = StandInServer()
    @get:Rule val sdk = SdkHost()

    private fun actAsUser(activity: Activity): Boolean = when (activity) {
        is RequestLocationIntroActivity -> {
            println("  user: choose an area")
            activity.findViewById<View>(R.id.viewNegativeButton)!!.findViewById<View>(R.id.cvButton)!!.performClick()
            true
        }
        is SelectAreaActivity -> {
            val province = activity.findViewById<View>(R.id.rcvProvince)?.findViewById<View>(R.id.cvProvince)
            if (province == null) false else {
                println("  user: pick the first area")
                province.performClick()
                AppRun.settle(200)
                activity.findViewById<View>(R.id.viewAccept)!!.findViewById<View>(R.id.cvButton)!!.performClick()
                true
            }
        }
        is IntroductionComposeActivity -> {
            println("  user: skip the introduction")
            AppRun.clickText(activity, activity.getString(R.string.skip_intro_text))
            true
        }
        else -> false
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as App
        println("Backend stand-in at ${server.server.url}")
        server.server.store.log = true
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(app, SplashActivity::class.java)
        var n = 0
        val last = AppRun.follow(launcher, userActs = ::actAsUser) { activity ->
            val file = AppRun.shot(activity, "%02d-%s".format(++n, activity.javaClass.simpleName))
            println("Reached ${activity.javaClass.name} -> $file")
        }
        println("Settled on ${last.javaClass.name}")
        assertTrue(last is MainActivity)
    }
}
