package com.selvatix.hotel.activities.coupon

import android.content.Intent
import com.selvatix.hotel.shownTexts
import com.selvatix.hotel.signIn
import com.selvatix.apiserver.long
import com.selvatix.apiserver.set
import com.selvatix.hotel.feature.booking.BookingActivity
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.CouponTemplateDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h1600dp")
@LazyApplication(LazyLoad.ON)
class CouponTemplateJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    /** The booking detail's coupon line opens the coupon by PROMOTION_SN; saving it gives the user that coupon. */
    @Test
    fun theBookingsCouponIsShownAndCanBeSaved() {
        api.signIn(1)
        val a = AppRun.start<CouponTemplateDetailActivity>(Intent(RuntimeEnvironment.getApplication(), CouponTemplateDetailActivity::class.java).putExtra("PROMOTION_SN", 3L))
        AppRun.settle(1500)
        assertTrue(shownTexts(a).containsAll(listOf("Saigon Garden 30K", "Hourly stays")))
        AppRun.clickText(a, "Save")
        AppRun.settle(1500)
        assertEquals(1, api.server.store.myCoupons(1).count { it.long("promotionSn") == 3L })
    }

    /** Saving on a connection lost once the request is sent: the request is not sent again without the app's V2 headers. */
    @Test
    fun savingOnALostConnectionSendsNothingWithoutTheAppsHeaders() {
        api.signIn(1)
        val a = AppRun.start<CouponTemplateDetailActivity>(Intent(RuntimeEnvironment.getApplication(), CouponTemplateDetailActivity::class.java).putExtra("PROMOTION_SN", 3L))
        AppRun.settle(1500)
        val sent = api.loseConnections()
        AppRun.clickText(a, "Save")
        AppRun.settle(1500)
        assertEquals(listOf(true), sent.map { "branching:" in it })
    }

    /** A booking made with a coupon lists it among its benefits in the booking detail; that line opens the coupon. */
    @Test
    fun aBookingsCouponLineOpensTheCoupon() {
        api.signIn(1)
        api.server.store.list("bookings").first { it.long("sn") == 1L }.set("couponSn", 1)  // the stay was booked with the user's NIGHT10 coupon
        val app = RuntimeEnvironment.getApplication()
        val detail = AppRun.start<BookingActivity>(Intent(app, BookingActivity::class.java).putExtra("BOOKING_SN", 1L).putExtra("FROM_MY_BOOKING", true))
        AppRun.settle(1500)
        AppRun.clickText(detail, "10% off overnight")
        val coupon = AppRun.start<CouponTemplateDetailActivity>(AppRun.nextStarted()!!)
        AppRun.settle(1500)
        assertTrue(shownTexts(coupon).containsAll(listOf("10% off overnight", "Up to 60K")))
    }
}
