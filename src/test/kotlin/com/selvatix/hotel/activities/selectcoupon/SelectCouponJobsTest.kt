/*
 * Robolectric tests drive the coupon picker and the checkout screen against StandInServer, reading
 * or editing its store to check what the app claimed, booked or redeemed. Every test signs in user
 * 1, opens a screen through AppRun, waits for server-fed text to show, then clicks and settles
 * before asserting.
 */
package com.selvatix.hotel.activities.selectcoupon

import android.app.Activity
import android.content.Intent
import com.selvatix.core.data.res.CouponForm
import com.selvatix.apiserver.int
import com.selvatix.apiserver.long
import com.selvatix.hotel.shownTexts
import com.selvatix.apiserver.set
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.signIn
import com.selvatix.hotel.waitUntil
import com.selvatix.hotel.feature.booking.BookingRun
import com.selvatix.hotel.activities.paymentway.PaymentWayActivity
import com.selvatix.hotel.activities.reservation.ReservationActivity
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

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h1600dp")
@LazyApplication(LazyLoad.ON)
class SelectCouponJobsTest {
    private val api = StandInServer()
    /**
     * RuleChain makes api the outer rule, so it is set up before SdkHost and torn down after it.
     */
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    /**
     * A promotion offered at checkout (claimed on Apply) that has ended by then is refused: the picker shows
     * the app's own message (promo_us03_can_t_use_the_coupon_you_choose), stays open and nothing is claimed.
     */
    @Test
    fun anExpiredCouponIsRefusedWithTheAppsOwnMessage() {
        api.signIn(1)
        val a = AppRun.start<SelectCouponComposeActivity>(Intent(RuntimeEnvironment.getApplication(), SelectCouponComposeActivity::class.java)
            .putExtra("USER_BOOKING", BookingRun.userBooking()))
        waitUntil { shownTexts(a).contains("Saigon Garden 30K") }
        // The promotion is ended only after the list has shown it, so the picker still offers it
        // and the refusal has to come from the Apply step.
        api.server.store.promotion(3)!!.set("endDate", "2020-12-31")
        a.viewModel.setIndexSelected(1)
        AppRun.settle()
        AppRun.clickText(a, "Apply")
        waitUntil { shownTexts(a).containsAll(listOf("Can't use the coupon you choose", "Try another")) }
        assertFalse(a.isFinishing)
        // long returns a Long, hence 3L; no issued coupon for promotion 3 means Apply claimed
        // nothing.
        assertTrue(api.server.store.list("issuedCoupons").none { it.long("promotionSn") == 3L })
    }

    /** The user's full stamp card at Old Quarter Lodge, picked at checkout, takes its value off; the booking redeems it. */
    @Test
    fun aFullStampCardPickedAtCheckoutIsRedeemedByTheBooking() {
        api.signIn(1)
        // The lambda sets hotel 3 and room type 301 on the checkout, the same hotel number the
        // stamp card is read with at the end.
        val a = AppRun.start<ReservationActivity>(BookingRun.checkout { hotelSn = 3; roomTypeSn = 301; hotelName = "Old Quarter Lodge"; roomTypeName = "Cosy Double" })
        AppRun.settle(1500)
        AppRun.clickText(a, "Coupon")
        // Inside the picker that "Coupon" opened, index 0 is selected and Apply tapped.
        BookingRun.opened<SelectCouponComposeActivity>(a) { it.viewModel.setIndexSelected(0); AppRun.settle(); AppRun.clickText(it, "Apply") }
        AppRun.clickText(a, "Choose payment method")
        BookingRun.opened<PaymentWayActivity>(a) { AppRun.clickText(it, "Pay at hotel"); AppRun.settle(); AppRun.clickText(it, "Confirm") }
        assertTrue(shownTexts(a).contains("40,000VND"))  // 140,000 for the three hours, less the card's 100,000
        AppRun.clickText(a, "Book")
        AppRun.settle(500)
        AppRun.clickText(a, "Confirm")
        AppRun.settle(1500)
        val booking = api.server.store.list("bookings").last()
        // The two amounts add back up to the 140,000 price: 40,000 paid by the user plus 100,000
        // redeemed from the card.
        assertEquals(listOf(40000L, 100000L), listOf(booking.long("amountFromUser"), booking.long("stampRedeem")))
        // Read with the same user and hotel numbers used above, the card has no active stamps left
        // once the booking has redeemed it.
        assertEquals(0, api.server.store.stamp(1, 3)!!.int("numStampActive"))
    }

    /** The selected coupon, opened and handed back by its detail page, stays the selection. */
    @Test
    fun theSelectedCouponHandedBackByItsDetailPageStaysSelected() {
        api.signIn(1)
        val a = AppRun.start<SelectCouponComposeActivity>(Intent(RuntimeEnvironment.getApplication(), SelectCouponComposeActivity::class.java)
            .putExtra("USER_BOOKING", BookingRun.userBooking()))
        waitUntil { shownTexts(a).contains("Saigon Garden 30K") }
        val list = (a.viewModel.uiState.value as SelectCouponStateUi.RewardList).rewardList
        // The as? cast yields null for entries that are not CouponForm, so only a coupon titled
        // Saigon Garden 30K can match.
        val index = list.indexOfFirst { (it as? CouponForm)?.title == "Saigon Garden 30K" }
        a.viewModel.setIndexSelected(index)
        AppRun.settle()
        AppRun.clickText(a, "Saigon Garden 30K")
        // The detail page is not run: its start is taken from the shadow, and a RESULT_OK carrying
        // the same CouponForm, keyed by its class name, is delivered to the picker with
        // receiveResult.
        val detail = shadowOf(a).nextStartedActivityForResult!!
        shadowOf(a).receiveResult(detail.intent, Activity.RESULT_OK, Intent().putExtra(CouponForm::class.java.name, list[index] as CouponForm))
        AppRun.settle()
        assertEquals(index, a.viewModel.indexSelected.value)
    }
}
