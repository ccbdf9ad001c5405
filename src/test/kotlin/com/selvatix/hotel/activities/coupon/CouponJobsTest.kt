/*
 * Drives the coupon wallet screen end to end against the StandInServer backend. Each test signs a
 * user in and opens CouponActivity. It then checks one of three things: what the list shows, what
 * the view model reports when a code is redeemed twice, or which screen or toast the Use button
 * leads to. Where a case needs it, the test edits the server's store between taps.
 */
package com.selvatix.hotel.activities.coupon

import android.content.Intent
import com.selvatix.hotel.signIn
import com.selvatix.hotel.waitUntil
import com.selvatix.apiserver.set
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.hotelsavailable.HotelsAvailableActivity
import com.selvatix.hotel.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class CouponJobsTest {
    private val api = StandInServer()
    /**
     * RuleChain makes api the outer rule, so the server is running before SdkHost starts and stays
     * up until SdkHost has been torn down.
     */
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    private fun myCoupons(): CouponActivity {
        api.signIn(1)
        // Waiting for a "Use" button to appear means the list has finished loading and holds at
        // least one usable coupon. Tests built on this can therefore tap Use straight away.
        return AppRun.start<CouponActivity>(Intent(App.instance, CouponActivity::class.java)).also { waitUntil { "Use" in shownTexts(it) } }
    }

    @Test fun myCouponsListsTheUsersCouponsAndARedeemedCodeJoinsThem() {
        val coupons = myCoupons()
        assertTrue("10% off overnight" in shownTexts(coupons))
        assertFalse("Saigon Garden 30K" in shownTexts(coupons))

        coupons.viewModel.exchangeCoupon("GARDEN30")   // what the redeem sheet's button calls
        waitUntil { "Saigon Garden 30K" in shownTexts(coupons) }

        // Redeeming the same code a second time is refused. The refusal comes back through
        // errorRedeemCode, so the test waits on that value.
        coupons.viewModel.exchangeCoupon("GARDEN30")
        waitUntil { coupons.viewModel.errorRedeemCode.value == "You already have this coupon" }
    }

    @Test fun usingACouponOpensTheHotelsThatTakeItUnlessItCanNoLongerBeUsed() {
        val coupons = myCoupons()
        AppRun.clickText(coupons, "Use")
        var next: Intent? = null
        waitUntil { AppRun.nextStarted().also { next = it } != null }
        assertEquals(HotelsAvailableActivity::class.java.name, next!!.component!!.className)

        // single() also asserts the store holds exactly one issued coupon. Setting its used flag
        // makes the next tap on Use end in a toast, and no screen is started.
        api.server.store.list("issuedCoupons").single().set("used", 1)
        AppRun.clickText(coupons, "Use")
        waitUntil { ShadowToast.getTextOfLatestToast() == "This coupon can no longer be used" }
        assertNull(AppRun.nextStarted())
    }

    @Test fun anEmptyNewCouponTabOffersToCollectCoupons() {
        api.signIn(2)   // no coupons
        val coupons = AppRun.start<CouponActivity>(Intent(App.instance, CouponActivity::class.java))
        waitUntil { "You have no coupons yet" in shownTexts(coupons) }
        assertTrue("Collect coupon" in shownTexts(coupons))
    }
}
