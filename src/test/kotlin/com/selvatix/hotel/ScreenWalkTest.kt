/*
 * Drives the app from its launcher intent through real touches, checking each window with
 * ScreenCheck.faults as it goes. AppRun.follow passes every screen it reaches to userActs, which
 * performs the one step a first-time user would take there, and to a callback that records the
 * screen's name and asserts it is readable. Once follow settles on MainActivity, each tab is
 * touched and the pager position is checked. The helper opens then touches a control, waits for
 * the intent it sends, starts that activity and checks it. Both rules must run before the lazily
 * created App, because each acts at its PRE_ON_CREATE.
 */
package com.selvatix.hotel

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.selvatix.hotel.fragments.account.AccountFragment
import com.selvatix.hotel.fragments.home.HomeFragment
import com.selvatix.hotel.fragments.reward.RewardFragment
import com.selvatix.hotel.activities.introduction.IntroductionComposeActivity
import com.selvatix.hotel.activities.locationintro.RequestLocationIntroActivity
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.activities.mylocation.SelectAreaActivity
import com.selvatix.hotel.activities.point.PointActivity
import com.selvatix.hotel.activities.search.SearchActivity
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.activities.splash.SplashActivity
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowDialog

/**
 * A first-time user on a phone of 360 x 740 dp goes from the start by touch: chooses an area, skips the
 * introduction, then takes each tab of the main screen and the screens and sheet one touch from them (search and
 * its area sheet, sign-in, points). Fails where a control it touches, or one a screen shows, is 0 px, off the
 * screen or covered where the finger lands.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, qualifiers = "w360dp-h740dp")
@LazyApplication(LazyLoad.ON)
class ScreenWalkTest {
    @get:Rule val server = StandInServer()
    @get:Rule val sdk = SdkHost()

    private fun Activity.control(vararg ids: Int): View = window.decorView.control(*ids)

    /**
     * Each id is looked up inside the view found for the one before it, so
     * control(R.id.viewNegativeButton, R.id.cvButton) finds the cvButton within
     * viewNegativeButton; a missing id fails with its resource name.
     */
    private fun View.control(vararg ids: Int): View =
        ids.fold(this) { view, id -> view.findViewById<View>(id) ?: error("no ${resources.getResourceEntryName(id)}") }

    /** The view of the main screen's page [type] (a fragment of its pager). */
    private fun MainActivity.page(type: Class<out Fragment>): View = supportFragmentManager.fragments.first { type.isInstance(it) }.requireView()

    /** The controls and texts of the window [root] that stand on its screen and are 0 px, off the screen or covered. */
    private fun assertReadable(root: View) {
        val faults = ScreenCheck.faults(root)
        // The failure message puts one fault on each line, so a single failure lists every faulty
        // view.
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    /**
     * Returns true when it touched something, and false for a screen it has no step for.
     */
    private fun userActs(activity: Activity): Boolean = when (activity) {
        is RequestLocationIntroActivity -> {
            ScreenCheck.touch(activity.control(R.id.viewNegativeButton, R.id.cvButton))
            true
        }
        is SelectAreaActivity -> {
            // Only the first province row found is touched; while the list has no rows yet this is
            // null and nothing is touched.
            val province = activity.findViewById<View>(R.id.rcvProvince)?.findViewById<View>(R.id.cvProvince)
            if (province == null) false else {
                ScreenCheck.touch(province)
                ScreenCheck.touch(activity.control(R.id.viewAccept, R.id.cvButton))
                true
            }
        }
        is IntroductionComposeActivity -> {
            // The introduction is Compose content, so the skip button is found by its text and
            // click action among semantics nodes rather than by id.
            val skip = semanticsNodes(activity.window.decorView).first {
                it.shows(activity.getString(R.string.skip_intro_text)) && it.config.getOrNull(SemanticsActions.OnClick) != null
            }
            val box = skip.boundsInWindow
            // ScreenCheck.fault reads only Android views, so the node's size and its place within
            // the window height are checked here before the finger lands at its centre.
            assertTrue("skip is ${box.width} x ${box.height}", box.width > 0 && box.height > 0 && box.bottom <= activity.window.decorView.height)
            ScreenCheck.tap(activity.window.decorView, box.center.x, box.center.y)
            true
        }
        else -> false
    }

    /** Touches [control] and starts the screen it asks for, which must be [screen]. */
    private fun <T : Activity> opens(control: View, screen: Class<T>): T {
        ScreenCheck.touch(control)
        var next: Intent? = null
        // Keeps the intent the app asks to start in next, so it can be checked and started below.
        waitUntil { AppRun.nextStarted()?.also { next = it } != null }
        assertEquals(screen.name, next!!.component!!.className)
        // Settles for 1500 ms so the new screen has laid out before its faults are read.
        return AppRun.start<T>(next!!).also { AppRun.settle(1500); assertReadable(it.window.decorView) }
    }

    @Test
    fun walkFromTheStartByTouch() {
        val app = RuntimeEnvironment.getApplication() as App
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
        val screens = mutableListOf<String>()
        val last = AppRun.follow(launcher, userActs = ::userActs) { screens += it.javaClass.simpleName; assertReadable(it.window.decorView) }
        val main = last as? MainActivity ?: error("settled on $last after $screens")
        val pages = main.findViewById<ViewPager2>(R.id.vpMain)!!

        // Each tab is paired with the pager index it must select; for example, touching
        // navigation_reward must leave pages.currentItem at 2. Home comes last, so the home page
        // is current for the search step below.
        for ((tab, page) in listOf(R.id.navigation_for_you to 1, R.id.navigation_reward to 2, R.id.navigation_more to 3, R.id.navigation_home to 0)) {
            ScreenCheck.touch(main.control(R.id.bnvMain, tab))
            AppRun.settle(1500)
            assertEquals(page, pages.currentItem)
            assertReadable(main.window.decorView)
        }

        val search = opens(main.page(HomeFragment::class.java).control(R.id.layoutHomeSearch), SearchActivity::class.java)
        ScreenCheck.touch(search.control(R.id.lnSearch))
        // The area sheet opens as a dialog; only its bottom-sheet view is checked, not the rest of
        // that dialog's window.
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet != null && sheet.isShowing)
        assertReadable(sheet.window!!.decorView.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!)
        // Closing the sheet and the search screen leaves the main screen to take the next touches.
        sheet.dismiss()
        search.finish()

        // Reward is touched again because the tab loop ended on home.
        ScreenCheck.touch(main.control(R.id.bnvMain, R.id.navigation_reward))
        AppRun.settle(1500)
        opens(main.page(RewardFragment::class.java).control(R.id.cvPoint), PointActivity::class.java).finish()

        ScreenCheck.touch(main.control(R.id.bnvMain, R.id.navigation_more))
        AppRun.settle(1500)
        // The sign-in button sits inside formSignIn; this last screen stays open, and SdkHost's
        // after closes it through AppRun.closeAll.
        opens(main.page(AccountFragment::class.java).control(R.id.formSignIn, R.id.cvSignIn), SignInActivity::class.java)
    }
}
