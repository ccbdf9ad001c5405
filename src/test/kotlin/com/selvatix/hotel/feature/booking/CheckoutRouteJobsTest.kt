package com.selvatix.hotel.feature.booking

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.selvatix.apiserver.long
import com.selvatix.apiserver.set
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.paymentway.PaymentWayActivity
import com.selvatix.hotel.feature.booking.bookinginfo.BookingScreen
import com.selvatix.hotel.screenNodes
import com.selvatix.hotel.shownTexts
import com.selvatix.hotel.signIn
import com.selvatix.hotel.tap
import com.selvatix.hotel.waitUntil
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
class CheckoutRouteJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    /** Picks [method] and books on BookingActivity's checkout route, once the stand-in's price shows. */
    private fun book(a: BookingActivity, method: String) {
        waitUntil { shownTexts(a).contains("150,000VND") }
        AppRun.clickText(a, "Choose payment method")
        BookingRun.opened<PaymentWayActivity>(a) { AppRun.clickText(it, method); AppRun.settle(); AppRun.clickText(it, "Confirm") }
        // Paid at the hotel the button books; paid online it pays.
        AppRun.clickText(a, if (method == "Pay at hotel") "Book" else "Pay now")
    }

    /**
     * Checkout on BookingActivity's "Reservation" route: a flash-sale booking (paid online: flash sales are not paid at
     * the hotel) whose flash sale has ended is refused (FlashSaleNotAvailable); "Book with original price" opens the
     * route again with its caller's intent (PopupMessageFlashSaleSoldOutRebookAction), which books at the stand-in's
     * price and then turns to the booking made.
     */
    @Test
    fun anEndedFlashSaleIsBookedAtTheOriginalPriceOnTheCheckoutRoute() {
        api.signIn(1)
        api.server.store.hotel(1).set("flashSale", false)
        val flashSale = AppRun.start<BookingActivity>(Intent(RuntimeEnvironment.getApplication(), BookingActivity::class.java)
            .putExtra(BookingScreen::class.toString(), "Reservation").putExtra("USER_BOOKING", BookingRun.userBooking { mode = 2 }))
        book(flashSale, "Zalo pay wallet")
        waitUntil { shownTexts(flashSale).contains("Book with original price") }
        tap(flashSale, "Book with original price")
        val a = AppRun.start<BookingActivity>(AppRun.nextStarted()!!)
        book(a, "Pay at hotel")
        waitUntil { shownTexts(a).contains("Okay sure") }
        tap(a, "Okay sure")
        waitUntil { shownTexts(a).contains("View booking information") }
        val booking = api.server.store.list("bookings").last()
        assertEquals(listOf(150000L, 0L, 1L), listOf(booking.long("amountFromUser"), booking.long("paymentProvider"), booking.long("bookingStatus")))
        tap(a, "View booking information")
        waitUntil { shownTexts(a).containsAll(listOf("${booking.long("bookingNo")}", "Cancel reservation")) }
    }

    /** The checkout route of an Agoda booking: the guest information's "Change" opens its sheet, whose button reads Save. */
    @Test
    fun anAgodaBookingsGuestSheetShowsSave() {
        api.signIn(1)
        val a = AppRun.start<BookingActivity>(Intent(RuntimeEnvironment.getApplication(), BookingActivity::class.java)
            .putExtra(BookingScreen::class.toString(), "Reservation").putExtra("USER_BOOKING", BookingRun.userBooking { isAgoda = true }))
        waitUntil { shownTexts(a).contains("150,000VND") }
        AppRun.clickText(a, "Change")
        waitUntil { shownTexts(a).contains("Guest information") }
        assertTrue(shownTexts(a).contains("Save"))
    }

    /** On the checkout route, points typed above the balance are cut to the balance, which the points field shows. */
    @Test
    fun pointsTypedAboveTheBalanceShowTheBalance() {
        api.signIn(1)
        val balance = api.server.store.points(1)
        val a = AppRun.start<BookingActivity>(Intent(RuntimeEnvironment.getApplication(), BookingActivity::class.java)
            .putExtra(BookingScreen::class.toString(), "Reservation").putExtra("USER_BOOKING", BookingRun.userBooking()))
        waitUntil { shownTexts(a).contains("150,000VND") }
        a.viewModel.showPointBottomSheet(true)
        AppRun.settle()
        fun field() = screenNodes(a).last { SemanticsActions.SetText in it.config }
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("${balance + 1000}"))
        AppRun.settle()
        assertEquals("$balance", field().config[SemanticsProperties.EditableText].text.filter { it.isDigit() })
    }
}
