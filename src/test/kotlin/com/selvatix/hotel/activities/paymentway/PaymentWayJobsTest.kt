/*
 * Robolectric tests of the payment method screen as checkout opens it. checkout() signs in user 1,
 * starts ReservationActivity from BookingRun.checkout(), taps "Choose payment method" and runs the
 * given actions inside BookingRun.opened. Each test then checks either the checkout's view model
 * or the payment screen's own state. The cases are MoMo going back as code 3, a hotel with
 * paymentWay 3 refusing pay at hotel, and a coupon tied to payment method "60" being dropped once
 * MoMo is chosen. The class runs on a 411 by 1600 dp screen.
 */
package com.selvatix.hotel.activities.paymentway

import android.app.Activity
import com.selvatix.apiserver.obj
import com.selvatix.apiserver.set
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.reservation.ReservationActivity
import com.selvatix.hotel.activities.selectcoupon.SelectCouponComposeActivity
import com.selvatix.hotel.feature.booking.BookingRun
import com.selvatix.hotel.shownTexts
import com.selvatix.hotel.signIn
import com.selvatix.hotel.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h1600dp")
@LazyApplication(LazyLoad.ON)
class PaymentWayJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    /** Checkout of the seed's room, signed in, with the payment screen it opens; [act] is the user there. */
    private fun checkout(act: (PaymentWayActivity) -> Unit): Pair<ReservationActivity, PaymentWayActivity> {
        api.signIn(1)
        val a = AppRun.start<ReservationActivity>(BookingRun.checkout())
        AppRun.settle(1500)
        AppRun.clickText(a, "Choose payment method")
        // The pair lets a test check both the checkout and the payment screen; opened runs act
        // there and returns the payment screen.
        return a to BookingRun.opened(a, act)
    }

    /** The method chosen goes back to checkout as its booking request's payment method. */
    @Test
    fun theChosenMethodGoesBackToCheckout() {
        val (a, way) = checkout { AppRun.clickText(it, "Momo wallet"); AppRun.settle(); AppRun.clickText(it, "Confirm") }
        assertEquals(Activity.RESULT_OK, shadowOf(way).resultCode)
        assertEquals(PaymentMethod.MoMo, a.viewModel.paymentWay.value)
        // The request carries MoMo's API code, 3, and not the enum itself.
        assertEquals(3, a.viewModel.userBookingRequestState.value!!.paymentMethod)
    }

    /** A hotel that takes online payment only (paymentWay 3) refuses pay at hotel with its reason; nothing is chosen. */
    @Test
    fun anOnlineOnlyHotelRefusesPayAtHotel() {
        // Hotel 1 is changed before checkout starts, so the screens read paymentWay 3 when they
        // load.
        api.server.store.hotel(1).set("paymentWay", 3)
        val (_, way) = checkout { AppRun.clickText(it, "Pay at hotel"); AppRun.settle() }
        assertTrue(shownTexts(way).contains("Sorry the current booking doesn't support this payment method"))
        // The refusal leaves the selection null instead of keeping pay at hotel.
        assertNull(way.viewModel.paymentMethodSelected.value)
    }

    /** A coupon for ZaloPay only: choosing MoMo warns that the coupon goes; agreeing drops it at checkout (full price again). */
    @Test
    fun anotherMethodThanTheCouponsDropsTheCoupon() {
        // The coupon's paymentMethod "60" is ZaloPay's code, its discount is 20,000, and its far
        // end date keeps it valid.
        api.server.store.add("coupons", obj("promotionSn" to 90, "title" to "ZaloPay 20K", "discount" to 20000, "discountType" to 1,
            "hourly" to true, "endDate" to "2099-12-31", "paymentMethod" to "60"))
        api.signIn(1)
        // The coupon is issued to user 1 after sign-in.
        api.server.store.issueCoupon(1, 90)
        val a = AppRun.start<ReservationActivity>(BookingRun.checkout())
        AppRun.settle(1500)
        AppRun.clickText(a, "Coupon")
        // The coupon at index 1 is selected through the view model instead of a tap.
        BookingRun.opened<SelectCouponComposeActivity>(a) { it.viewModel.setIndexSelected(1); AppRun.settle(); AppRun.clickText(it, "Apply") }
        // The price is 150,000 minus the 20,000 discount, which gives 130,000.
        assertTrue(shownTexts(a).contains("130,000VND"))
        AppRun.clickText(a, "Choose payment method")
        BookingRun.opened<PaymentWayActivity>(a) {
            AppRun.clickText(it, "Momo wallet"); AppRun.settle(); AppRun.clickText(it, "Confirm"); AppRun.settle()
            assertTrue(shownTexts(it).any { t -> t.contains("You won't be able to use the coupon") })
            tap(it, "Agree")
        }
        assertNull(a.viewModel._couponSelected)
        // With the coupon dropped, the total is back to the full 150,000.
        assertTrue(shownTexts(a).contains("150,000VND"))
    }
}
