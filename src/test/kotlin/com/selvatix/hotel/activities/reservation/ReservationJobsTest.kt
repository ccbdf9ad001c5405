package com.selvatix.hotel.activities.reservation

import com.selvatix.hotel.App
import com.selvatix.hotel.shownTexts
import com.selvatix.hotel.screenNodes
import com.selvatix.hotel.shows
import com.selvatix.hotel.signIn
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.paymentway.PaymentWayActivity
import com.selvatix.hotel.activities.selectcoupon.SelectCouponComposeActivity
import com.selvatix.hotel.feature.booking.BookingRun
import com.selvatix.hotel.feature.booking.BookingActivity
import com.selvatix.apiserver.int
import com.selvatix.apiserver.long
import com.selvatix.apiserver.set
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.selvatix.apiserver.str
import org.robolectric.Shadows.shadowOf
import vn.zalopay.sdk.ZaloPaySDK
import com.selvatix.hotel.activities.mybooking.MyBookingActivity
import com.selvatix.hotel.activities.epay.EPayActivity
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.databinding.LayoutBottomSheetCancelPaymentBinding
import android.view.View
import android.webkit.WebView
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowView
import com.selvatix.hotel.utils.views.SecondButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h1600dp")
@LazyApplication(LazyLoad.ON)
class ReservationJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    /** Coupon, pay at hotel, book; the stand-in computed the price. */
    @Test
    fun checkoutWithACouponBooksAtTheDiscountedPrice() {
        api.signIn(1)
        val garden30 = api.server.store.issueCoupon(1, 3)
        val a = AppRun.start<ReservationActivity>(BookingRun.checkout())
        AppRun.settle(1500)
        assertTrue(shownTexts(a).contains("150,000VND"))
        // Its sheets (room rate, add-ons, points, the pay-at-hotel confirmation) open at the bottom of the screen, not over its title bar.
        fun atBottom(title: String) = screenNodes(a).last { it.shows(title) }.boundsInRoot.top > a.window.decorView.height / 2
        AppRun.clickText(a, "Booking information")
        AppRun.settle(1000)
        assertTrue(atBottom("Booking information"))
        assertEquals("150,000VND", BookingRun.roomRate(a))   // the stay's rate in the room-rate detail
        a.viewModel.showRoomRateDetail(false)
        AppRun.settle(1000)
        for ((title, show) in mapOf<String, (Boolean) -> Unit>("Add on product" to a.viewModel::showPopupProductList, "Use points" to a.viewModel::showPointBottomSheet, "Pay at hotel" to a.viewModel::showPopupConfirmPayAtHotel)) {
            show(true)
            AppRun.settle(1000)
            assertTrue(title, atBottom(title))
            show(false)
            AppRun.settle(1000)
        }
        AppRun.clickText(a, "Coupon")
        BookingRun.opened<SelectCouponComposeActivity>(a) { it.viewModel.setIndexSelected(1); AppRun.settle(); AppRun.clickText(it, "Apply") }
        AppRun.clickText(a, "Choose payment method")
        BookingRun.opened<PaymentWayActivity>(a) { AppRun.clickText(it, "Pay at hotel"); AppRun.settle(); AppRun.clickText(it, "Confirm") }
        assertTrue(shownTexts(a).contains("120,000VND"))
        AppRun.clickText(a, "Book")
        AppRun.settle(500)
        AppRun.clickText(a, "Confirm")
        AppRun.settle(1500)
        val booking = api.server.store.list("bookings").last()
        assertEquals(listOf(120000L, 30000L, 1L), listOf(booking.long("amountFromUser"), booking.long("discountCoupon"), booking.long("bookingStatus")))
        assertEquals(1, garden30.int("used"))
        AppRun.clickText(a, "View booking information")
        assertEquals(MyBookingActivity::class.java.name, AppRun.nextStarted()!!.component!!.className)
    }

    private lateinit var checkout: ActivityController<ReservationActivity>

    /** Checkout of the seed's room, paid with [method] (as the payment screen labels it). */
    private fun bookWith(method: String): ReservationActivity {
        api.signIn(1)
        checkout = AppRun.launch(BookingRun.checkout())
        val a = checkout.get()
        AppRun.settle(1500)
        AppRun.clickText(a, "Choose payment method")
        BookingRun.opened<PaymentWayActivity>(a) { AppRun.clickText(it, method); AppRun.settle(); AppRun.clickText(it, "Confirm") }
        AppRun.clickText(a, "Book")
        AppRun.settle(1500)
        return a
    }

    /** Paid in the ZaloPay app (the test's answer); the app asks the stand-in and shows the booking made. */
    @Test
    fun payWithZaloPay() {
        ZaloPaySDK.getInstance().setPayOrderAnswer { token, listener ->
            api.server.store.list("bookings").last().set("bookingStatus", 1).set("paymentStatus", 1)
            listener.onPaymentSucceeded("zp-tx", token, null)
        }
        try {
            val a = bookWith("Zalo pay wallet")
            assertEquals(60, api.server.store.list("bookings").last().int("paymentProvider"))
            assertTrue(shownTexts(a).contains("Successful booking"))
            fun box(t: String) = screenNodes(a).last { it.shows(t) }.boundsInRoot
            assertTrue(box("View booking information").top >= box("Payment finished").bottom)   // the popup's buttons below its summary
        } finally {
            ZaloPaySDK.getInstance().setPayOrderAnswer(null)
        }
    }

    /** Without the ZaloPay app the booking waits unpaid and the app sends the user to the app's store page. */
    @Test
    fun withoutTheZaloPayAppTheBookingAwaitsPayment() {
        val a = bookWith("Zalo pay wallet")
        val booking = api.server.store.list("bookings").last()
        assertEquals(listOf(5, 0), listOf(booking.int("bookingStatus"), booking.int("paymentStatus")))
        assertTrue(a.viewModel.showAwaitingPayment.value)
        assertEquals("play.google.com", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data!!.host)
    }

    /** The user comes back to checkout from the wallet's page: it asks the stand-in for the payment result. */
    private fun comeBack() {
        checkout.pause().stop().start().resume()
        AppRun.settle(1500)
    }

    /** Without the MoMo app MoMo sends the user to its pay page; back unpaid, the booking still awaits payment. */
    @Test
    fun payWithMoMoLeftUnpaidAwaitsPayment() {
        val a = bookWith("Momo wallet")
        val booking = api.server.store.list("bookings").last()
        val sent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(booking.getAsJsonObject("paymentInfo").getAsJsonObject("momoInfoForm").str("payUrl"), sent.dataString)
        comeBack()
        assertEquals(listOf(3, 5, 0), listOf(booking.int("paymentProvider"), booking.int("bookingStatus"), booking.int("paymentStatus")))
        assertTrue(a.viewModel.showAwaitingPayment.value)
        assertFalse(a.viewModel.showBookingCancel.value)
    }

    /** With the MoMo app on the device (the test's own install) checkout opens the app by its deep link. */
    @Test
    fun withTheMoMoAppCheckoutOpensIt() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).run {
            val momo = ComponentName("wallet.momo", "wallet.momo.PayActivity")
            addActivityIfNotPresent(momo)
            addIntentFilterForActivity(momo, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("momo") })
        }
        bookWith("Momo wallet")
        assertEquals("momo", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data!!.scheme)
    }

    /** ShopeePay sends the user to its redirect; paid there (the test's call), checkout shows the booking made, and its row in my bookings no longer offers to pay. */
    @Test
    fun payWithShopeePay() {
        val a = bookWith("Shopee pay wallet")
        val booking = api.server.store.list("bookings").last()
        val sent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(booking.getAsJsonObject("paymentInfo").getAsJsonObject("shopeePayInfoForm").str("redirectUrl"), sent.dataString)
        booking.set("bookingStatus", 1).set("paymentStatus", 1)
        comeBack()
        assertEquals(50, booking.int("paymentProvider"))
        assertTrue(shownTexts(a).contains("Successful booking"))
        AppRun.clickText(a, "View booking information")
        val row = BookingRun.firstBookingRow(AppRun.nextStarted()!!)
        assertEquals(View.GONE, row.findViewById<View>(com.selvatix.hotel.R.id.btnContinuePayment)!!.visibility)   // paid: no "Continue to pay"
    }

    /** A MoMo booking left unpaid awaits payment in its detail, whose "Continue to pay" opens MoMo's pay page again, as its row's in my bookings does. */
    @Test
    fun continueToPayFromTheBookingDetail() {
        bookWith("Momo wallet")
        val booking = api.server.store.list("bookings").last()
        val app = RuntimeEnvironment.getApplication()
        val payUrl = shadowOf(app).nextStartedActivity.dataString
        val detail = AppRun.start<BookingActivity>(Intent(app, BookingActivity::class.java).putExtra("BOOKING_SN", booking.long("sn")).putExtra("FROM_MY_BOOKING", true))
        AppRun.settle(1500)
        AppRun.clickText(detail, "Continue to pay")
        AppRun.settle()
        assertEquals(payUrl, shadowOf(app).nextStartedActivity.dataString)
        val row = BookingRun.firstBookingRow(Intent(app, MyBookingActivity::class.java))
        assertNotNull(row.findViewById<View>(com.selvatix.hotel.R.id.tvBookingStatus)!!.background)   // the badge's colour shows
        ShadowView.clickOn(row.findViewById<SecondButton>(com.selvatix.hotel.R.id.btnContinuePayment)!!.binding.cvButton)
        AppRun.start<BookingActivity>(AppRun.nextStarted()!!).also { AppRun.settle(1500) }
        assertEquals(payUrl, shadowOf(app).nextStartedActivity.dataString)
    }

    /** The awaiting-payment sheet shows the time left to pay, and it counts down. */
    @Test
    fun theAwaitingPaymentTimerCountsDown() {
        val a = bookWith("Zalo pay wallet")
        fun left() = shownTexts(a).single { it.matches(Regex("\\d\\d : \\d\\d : \\d\\d")) }.split(" : ").map { it.toInt() }.let { (h, m, s) -> h * 3600 + m * 60 + s }
        val before = left()
        AppRun.settle(3000)
        assertTrue(before > 14 * 60)
        assertEquals(before - 3, left())
    }

    /**
     * A card payment the gateway refuses (its page returns to payment-detail with a failure code, the server
     * holds the payment failed): checkout shows the cancelled-payment sheet, whose actions open home and the booking.
     */
    @Test
    fun aFailedCardPaymentShowsTheCancelledSheet() {
        val a = bookWith("Credit card")
        val booking = api.server.store.list("bookings").last()
        val page = AppRun.start<EPayActivity>(AppRun.nextStarted()!!)
        booking.set("paymentStatus", 2)
        val web = page.findViewById<WebView>(com.selvatix.hotel.R.id.wvEPay)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "${booking.getAsJsonObject("paymentInfo").getAsJsonObject("ePayInfoForm").str("domain")}/payment-detail?resultCd=99_001")
        assertTrue(page.isFinishing)
        comeBack()
        val sheet = LayoutBottomSheetCancelPaymentBinding.bind(ShadowDialog.getLatestDialog().findViewById<View>(com.selvatix.hotel.R.id.lnContainerBottomSheet)!!)
        assertEquals("Canceled booking", sheet.tvTitleContent.text.toString())
        sheet.tvBookingDetail.binding.cvButton.performClick()
        assertEquals(MainActivity::class.java.name, AppRun.nextStarted()!!.component!!.className)
        sheet.cvBack.performClick()
        AppRun.settle()
        assertEquals(booking.long("sn"), AppRun.nextStarted()!!.getLongExtra("BOOKING_SN", 0))
    }
}
