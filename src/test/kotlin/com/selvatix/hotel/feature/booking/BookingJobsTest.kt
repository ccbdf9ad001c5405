package com.selvatix.hotel.feature.booking

import android.content.Intent
import android.net.Uri
import androidx.core.graphics.ColorUtils
import com.selvatix.hotel.shownTexts
import com.selvatix.hotel.signIn
import com.selvatix.apiserver.int
import com.selvatix.apiserver.long
import com.selvatix.apiserver.set
import com.selvatix.apiserver.str
import com.selvatix.hotel.semanticsNodes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.tap
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.waitUntil
import com.selvatix.apiserver.bool
import com.selvatix.apiserver.obj
import android.view.View
import android.widget.TextView
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.mybooking.MyBookingActivity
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
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.feature.booking.bookinginfo.BookingScreen
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h1600dp")
@LazyApplication(LazyLoad.ON)
class BookingJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    private fun detail(sn: Long) = Intent(RuntimeEnvironment.getApplication(), BookingActivity::class.java)
        .putExtra("BOOKING_SN", sn).putExtra("FROM_MY_BOOKING", true)

    private fun booking(sn: Long) = api.server.store.list("bookings").first { it.long("sn") == sn }

    /** Opens booking 2, made an online booking awaiting payment, and taps its "Cancel reservation" for the reasons sheet. */
    private fun openCancelReasons(): BookingActivity {
        api.signIn(1)
        booking(2).set("bookingStatus", 5).set("paymentInfo", obj("paymentMethod" to 4))
        val a = AppRun.start<BookingActivity>(detail(2))
        AppRun.settle(1500)
        AppRun.clickText(a, "Cancel reservation")
        AppRun.settle(1000)
        return a
    }

    /** My bookings' intent (BOOKING_SN) opens the booking as the stand-in holds it. */
    @Test
    fun bookingDetailShowsTheBooking() {
        api.signIn(1)
        val a = AppRun.start<BookingActivity>(detail(2))
        AppRun.settle(1500)
        val shown = shownTexts(a)
        assertTrue(shown.containsAll(listOf("Riverside Inn", "Family Room", "100002", "270,000VND", "Cancel reservation")))
        // Its awaiting-check-in banner's title (and the checked-in and cancelled ones') reads on the banner's tint.
        assertTrue(listOf(R.color.semantic_blue to R.color.color_bg_blue, R.color.semantic_green_2 to R.color.color_bg_green, R.color.semantic_red to R.color.color_bg_red)
            .all { (title, bg) -> ColorUtils.calculateContrast(a.getColor(title), a.getColor(bg)) >= 3.0 })
    }

    /** Cancel with a reason; the stand-in cancels it with that reason and the screen shows it cancelled. */
    @Test
    fun cancelWithAReason() {
        val a = openCancelReasons()
        AppRun.clickText(a, "My plans changed")
        AppRun.settle()
        BookingRun.clickLast(a, "Cancel reservation")
        AppRun.settle(1500)
        assertEquals(listOf(3, 1), listOf(booking(2).int("bookingStatus"), booking(2).int("reasonSn")))
        assertTrue(shownTexts(a).contains("Canceled booking"))
        // The reloaded detail reads cancelled, at its cancel time.
        assertTrue(shownTexts(a).any { it.startsWith("Canceled reservation at ") })
        // Its row in my bookings reads cancelled and no longer offers to pay.
        val row = BookingRun.firstBookingRow(Intent(App.instance, MyBookingActivity::class.java))
        assertEquals("Cancelled", row.findViewById<TextView>(R.id.tvBookingStatus)!!.text.toString())
        assertEquals(View.GONE, row.findViewById<View>(R.id.btnContinuePayment)!!.visibility)
        // The result sheet's button reads "Go back to the home page", and it goes home.
        assertTrue("Go back to the home page" in shownTexts(a))
        tap(a, "Go back to the home page")
        val home = AppRun.nextStarted()!!
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }

    /** "Other" opens its text field when picked, and the typed reason goes to the stand-in with the cancel. */
    @Test
    fun cancelForAnotherReason() {
        val a = openCancelReasons()
        AppRun.clickText(a, "Other")
        AppRun.settle()
        val field = semanticsNodes(a.window.decorView).firstOrNull { SemanticsActions.SetText in it.config } ?: error("picking Other shows no text field")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("The hotel is too far"))
        AppRun.settle()
        BookingRun.clickLast(a, "Cancel reservation")
        AppRun.settle(1500)
        assertEquals(listOf(3, 6), listOf(booking(2).int("bookingStatus"), booking(2).int("reasonSn")))
        assertEquals("The hotel is too far", booking(2).str("reasonOther"))
    }

    /** A paid ShopeePay booking's refund note, on the reasons sheet and the cancelled banner, names the wallet once in each language. */
    @Test
    fun aShopeePayRefundNoteNamesTheWalletOnce() {
        api.signIn(1)
        for ((language, note) in listOf("en" to "The refund will go to your Shopee pay wallet.", "vi" to "Tiền sẽ được hoàn về ví ShopeePay của bạn.", "ko" to "ShopeePay 지갑으로 환불됩니다.")) {
            App.instance.language = language
            booking(2).set("bookingStatus", 1).set("paymentStatus", 1).set("paymentProvider", 50)
            val a = AppRun.start<BookingActivity>(detail(2)).also { AppRun.settle(1500) }
            AppRun.clickText(a, a.getString(R.string.cancel_reservation))
            AppRun.settle(1000)
            assertTrue(note in shownTexts(a))   // the reasons sheet's
            AppRun.clickText(a, "My plans changed")
            AppRun.settle()
            BookingRun.clickLast(a, a.getString(R.string.cancel_reservation))
            AppRun.settle(1500)
            assertTrue(shownTexts(a).any { it.endsWith(" $note") })   // the cancelled banner's
        }
    }

    /** A stay the hotel reported as a no-show asks the user; "checked in" finishes it and earns its points; its price breakdown shows the stay's rate. */
    @Test
    fun confirmCheckInOfAReportedNoShow() {
        api.signIn(1)
        booking(2).set("bookingStatus", 10).set("haveConfirmedNoShow", false)
        val points = api.server.store.points(1)
        val a = AppRun.start<BookingActivity>(detail(2))
        AppRun.settle(1500)
        AppRun.clickText(a, "Checked in")
        AppRun.settle(1500)
        assertEquals(2, booking(2).int("bookingStatus"))
        assertTrue(shownTexts(a).contains("Free cancellation"))
        assertEquals(points + 2700, api.server.store.points(1))
        AppRun.clickText(a, "Free cancellation")
        AppRun.settle()
        assertEquals("270,000VND", BookingRun.roomRate(a))   // its room-rate detail
    }

    /** The menu's delete asks first; "Keep a reservation" keeps the booking, "Delete" deletes it and closes the screen. */
    @Test
    fun deleteAFinishedStayOnlyWhenAskedTo() {
        api.signIn(1)
        val a = AppRun.start<BookingActivity>(detail(1))
        AppRun.settle(1500)
        // The menu (a popup) follows its anchor on every frame: frames come only as the test's clock moves.
        ShadowChoreographer.setPaused(true)
        try {
            fun askToDelete() { BookingRun.clickLast(a, "Localized description"); AppRun.settle(); tap(a, "Xóa đặt phòng"); AppRun.settle() }
            askToDelete()
            tap(a, "Keep a reservation")
            AppRun.settle(1500)
            assertFalse(booking(1).bool("deleted") || "Delete booking history" in shownTexts(a))
            askToDelete()
            tap(a, "Delete")
            AppRun.settle(1500)
            assertTrue(booking(1).bool("deleted") && a.isFinishing)
            assertEquals(1L, shadowOf(a).resultIntent.getLongExtra("BOOKING_SN", 0))
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    /** A booking link (deep link bookingDetail) goes through the main screen and opens the booking by its token. */
    @Test
    fun aBookingLinkOpensTheBookingByItsToken() {
        api.signIn(1)
        Utils.handleDeeplink(Uri.parse("https://hotelapp.example/bookingDetail?token=bk2-1"))
        AppRun.start<MainActivity>(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        var sent: Intent? = null
        waitUntil { AppRun.nextStarted()?.also { sent = it }?.component?.className == BookingActivity::class.java.name }
        val a = AppRun.start<BookingActivity>(sent!!)
        waitUntil { shownTexts(a).containsAll(listOf("Family Room", "100002")) }
    }

    /** A detail the server can't answer shows the maintenance popup, and the screen stays on it. */
    @Test
    fun aFailedDetailShowsTheErrorPopup() {
        api.signIn(1)
        api.server.store.maintenance = true
        val a = AppRun.start<BookingActivity>(detail(2))
        AppRun.settle(1500)
        assertTrue("Contact support" in shownTexts(a))
    }

    /** A guest at a hotel that lets only members pay at the hotel is asked to sign in, and the popup's button opens sign-in. */
    @Test
    fun aGuestBlockedFromBookingIsSentToSignIn() {
        api.server.store.hotel(1).set("paymentWay", 2)
        val a = AppRun.start<BookingActivity>(Intent(RuntimeEnvironment.getApplication(), BookingActivity::class.java)
            .putExtra(BookingScreen::class.toString(), "Reservation").putExtra("USER_BOOKING", BookingRun.userBooking()))
        waitUntil { "Sign in / Sign up" in shownTexts(a) }
        tap(a, "Sign in / Sign up")
        assertEquals(SignInActivity::class.java.name, AppRun.nextStarted()!!.component!!.className)
    }

    /** A cancellation policy the hotel writes in bold shows its words in the booking detail, not its tags. */
    @Test
    fun aBoldCancellationPolicyShowsItsWords() {
        api.signIn(1)
        booking(2).set("cancellationPolicy", "<strong>Free cancellation until check-in time.</strong>")
        val a = AppRun.start<BookingActivity>(detail(2))
        AppRun.settle(1500)
        assertTrue(shownTexts(a).contains("Free cancellation until check-in time."))
    }
}
