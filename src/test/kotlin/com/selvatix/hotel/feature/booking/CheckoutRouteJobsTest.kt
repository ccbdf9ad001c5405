package com.selvatix.hotel.feature.booking

import android.content.Intent
import com.selvatix.apiserver.long
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.paymentway.PaymentWayActivity
import com.selvatix.hotel.feature.booking.bookinginfo.BookingScreen
import com.selvatix.hotel.shownTexts
import com.selvatix.hotel.signIn
import com.selvatix.hotel.tap
import com.selvatix.hotel.waitUntil
import org.junit.Assert.assertEquals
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
class CheckoutRouteJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    /**
     * Job 36 on BookingActivity's "Reservation" route, opened as its caller (the flash-sale popup's "book with
     * original price", PopupMessageFlashSaleSoldOutRebookAction) opens it: the stand-in's price, pay at hotel, book;
     * the screen then turns to the booking made.
     */
    @Test
    fun checkoutRouteBooksAndShowsTheBooking() {
        api.signIn(1)
        val a = AppRun.start<BookingActivity>(Intent(RuntimeEnvironment.getApplication(), BookingActivity::class.java)
            .putExtra(BookingScreen::class.toString(), "Reservation").putExtra("USER_BOOKING", BookingRun.userBooking { mode = 1 }))
        waitUntil { shownTexts(a).contains("150,000VND") }
        AppRun.clickText(a, "Choose payment method")
        BookingRun.opened<PaymentWayActivity>(a) { AppRun.clickText(it, "Pay at hotel"); AppRun.settle(); AppRun.clickText(it, "Confirm") }
        AppRun.clickText(a, "Book")
        waitUntil { shownTexts(a).contains("Okay sure") }
        tap(a, "Okay sure")
        waitUntil { shownTexts(a).contains("View booking information") }
        val booking = api.server.store.list("bookings").last()
        assertEquals(listOf(150000L, 0L, 1L), listOf(booking.long("amountFromUser"), booking.long("paymentProvider"), booking.long("bookingStatus")))
        tap(a, "View booking information")
        waitUntil { shownTexts(a).containsAll(listOf("${booking.long("bookingNo")}", "Cancel reservation")) }
    }
}
