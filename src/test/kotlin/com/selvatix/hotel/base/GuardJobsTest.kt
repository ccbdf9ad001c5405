package com.selvatix.hotel.base

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.coupon.CouponActivity
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.activities.point.PointActivity
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.activities.splash.SplashActivity
import com.selvatix.hotel.feature.reviews.ReviewActivity
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import com.selvatix.hotel.shownTexts
import com.selvatix.hotel.signIn
import com.selvatix.hotel.tap
import com.selvatix.hotel.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The guards every screen shares: no network offers a retry; an expired session sends to sign-in; a locked
 * account (error 32, V2 "API_PSS_005") is told and continues as a guest; a server under maintenance (500 with a
 * code other than 8) offers the hotline. On view screens (BaseActivity, popups of dialog/) and Compose screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class GuardJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    /** OpenReviewDetail's intent: the review of seed booking 1 (a stay at Riverside Inn). */
    private fun reviewOfStay() = AppRun.start<ReviewActivity>(Intent(RuntimeEnvironment.getApplication(), ReviewActivity::class.java)
        .putExtra("START_DESTINATION", "ReviewDetail").putExtra(BookingForm::class.java.name, BookingForm(isAbleEdit = false, sn = 1)))

    private fun points() = AppRun.start<PointActivity>(Intent(App.instance, PointActivity::class.java))

    /** The intent the guards' buttons send: home on top of a fresh back stack, or the dialer with the hotline. */
    private fun assertSent(started: Intent, main: Boolean) = if (main) {
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.flags)
    } else assertEquals(Intent(Intent.ACTION_DIAL, Uri.parse("tel:19001234")).toUri(0), started.toUri(0))

    @Test
    fun aLockedAccountIsToldAndContinuesAsAGuest() {
        api.signIn(1)
        api.server.store.blocked += 1
        val coupons = AppRun.start<CouponActivity>(Intent(App.instance, CouponActivity::class.java))
        waitUntil { "Account locked" in shownTexts(coupons) }
        tap(coupons, "Continue as guest")
        assertEquals("" to true, App.instance.sharedPref.tokenAccess to App.isDeleteAccount)
        assertSent(shadowOf(coupons).nextStartedActivity, main = true)
        assertFalse(coupons.viewModel.isDialogBlockUserVisible.value)

        // A screen's own call (V2, not a paged list) shows the form that stays on the screen.
        api.signIn(1)
        val review = reviewOfStay()
        waitUntil { "Account locked" in shownTexts(review) }
        tap(review, "Continue as guest")
        assertEquals("", App.instance.sharedPref.tokenAccess)
        assertFalse(review.viewModel.isDialogBlockUserCanDismissVisible.value)
        // It retries its call as a guest, which the server refuses as signed out: the user is asked to sign in.
        waitUntil { review.viewModel.isDialogExpiredVisible.value }

        // A view screen (BaseActivity) shows the popup of dialog/.
        api.signIn(1)
        App.isDeleteAccount = null
        val points = points()
        waitUntil { points.popupBlockUser?.isShowing == true }
        points.popupBlockUser!!.binding.btnConfirm.binding.cvButton.performClick()
        assertEquals("" to true, App.instance.sharedPref.tokenAccess to App.isDeleteAccount)
        assertSent(shadowOf(points).nextStartedActivity, main = true)
    }

    @Test
    fun aLockedAccountAtLaunchGoesOnAsAGuest() {
        api.signIn(1)
        api.server.store.blocked += 1
        // Introduction seen, an area chosen without its promotion (Hanoi): the splash's next screen is the main one.
        App.instance.sharedPref.apply { isIntrodution = false; wasShowIntro = true; latitude = "21.0278"; longitude = "105.8342"; dontAllowLocation = true }
        val splash = AppRun.start<SplashActivity>(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(App.instance, SplashActivity::class.java))
        waitUntil { "Account locked" in shownTexts(splash) }
        tap(splash, "Continue as guest")
        var next: Intent? = null
        waitUntil { AppRun.nextStarted().also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertEquals("" to null, App.instance.sharedPref.tokenAccess to App.instance.sharedPref.userInfo)
    }

    @Test
    fun aServerUnderMaintenanceOffersTheHotlineAndStays() {
        api.signIn(1)
        api.server.store.maintenance = true
        val review = reviewOfStay()
        waitUntil { "Contact support" in shownTexts(review) }
        tap(review, "Contact support")
        assertSent(shadowOf(review).nextStartedActivity, main = false)
        assertTrue(review.viewModel.isDialogServerMaintenanceVisible.value)

        val points = points()
        waitUntil { points.popupServerMaintenance?.isShowing == true }
        points.popupServerMaintenance!!.binding.btnConfirm.binding.cvButton.performClick()
        assertSent(shadowOf(points).nextStartedActivity, main = false)
        assertTrue(points.popupServerMaintenance!!.isShowing)
    }

    /** Takes Wi-Fi and mobile data down, as the app's network check sees them. */
    @Suppress("DEPRECATION") // the app reads the old network-info API
    private fun disconnect(cm: ShadowConnectivityManager) {
        for (type in listOf(ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE))
            cm.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED))
    }

    @Test
    @Suppress("DEPRECATION") // the app reads the old network-info API
    fun aCallWithoutNetworkShowsTheNetworkPopupAndItsRetryLoads() {
        api.signIn(1)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val cm = shadowOf(manager)
        val wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        val mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        disconnect(cm)
        val screen = reviewOfStay()
        waitUntil { "Retry" in shownTexts(screen) }
        cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi)
        cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile)
        tap(screen, "Retry")
        waitUntil { screen.viewModel.getReviewDetailViewModel().userReview.value?.hotelName == "Riverside Inn" }
        assertFalse(screen.viewModel.isDialogNetworkVisible.value)
    }

    @Test
    fun aCallOnAnExpiredSessionAsksToSignInAgain() {
        api.signIn(1)
        // The server no longer knows the token: the call is answered 401.
        api.server.store.tokens.clear()
        val screen = reviewOfStay()
        waitUntil { screen.viewModel.isDialogExpiredVisible.value }
        AppRun.settle(300)
        tap(screen, "OK")
        assertEquals(SignInActivity::class.java.name, AppRun.nextStarted()!!.component!!.className)
    }

    // A view screen whose two calls both find no network keeps the network popup of the second on screen.
    @Test
    fun aViewScreensCallsWithoutNetworkLeaveTheNetworkPopupShown() {
        api.signIn(1)
        val cm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        disconnect(cm)
        // Its statistics and its history are asked for at once.
        val points = points()
        waitUntil { ShadowDialog.getShownDialogs().filterIsInstance<PopupWithIconDialog>().size == 2 }
        AppRun.settle(1000)
        assertTrue(points.popupWarning?.isShowing == true)
    }
}
