package com.selvatix.hotel.activities.mybooking

import android.content.Intent
import com.selvatix.hotel.signIn
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.apiserver.bool
import com.selvatix.apiserver.int
import com.selvatix.apiserver.long
import com.selvatix.apiserver.set
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.mybooking.adapters.MyBookingAdapter
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.feature.booking.BookingActivity
import com.selvatix.hotel.feature.booking.BookingRun
import com.selvatix.hotel.utils.views.SecondButton
import android.widget.TextView
import org.robolectric.shadows.ShadowView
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

/**
 * The tall screen lets both booking rows be laid out, so that findViewHolderForAdapterPosition can
 * return each of them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h1600dp")
@LazyApplication(LazyLoad.ON)
class MyBookingJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    /** The account's "my bookings" lists the user's bookings, newest first; a row opens its detail. */
    @Test
    fun myBookingsListsTheBookingsAndOpensOne() {
        api.signIn(1)
        val a = AppRun.start<MyBookingActivity>(Intent(RuntimeEnvironment.getApplication(), MyBookingActivity::class.java))
        AppRun.settle(1500)
        val list = a.findViewById<RecyclerView>(R.id.rcvBookingHistory)!!
        // Newest first: booking 2 comes before booking 1.
        assertEquals(listOf(2L, 1L), (list.adapter as MyBookingAdapter).bookingList!!.map { it.sn })
        // Tapping the first row must open BookingActivity for that row's booking, number 2.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = AppRun.nextStarted()!!
        assertEquals(BookingActivity::class.java.name, detail.component!!.className)
        assertEquals(2L, detail.getLongExtra("BOOKING_SN", 0))
    }

    /** A finished stay is deleted from the list's more menu; the stand-in keeps it as deleted. */
    @Test
    fun aFinishedStayIsDeletedFromTheMoreMenu() {
        api.signIn(1)
        val a = AppRun.start<MyBookingActivity>(Intent(RuntimeEnvironment.getApplication(), MyBookingActivity::class.java))
        AppRun.settle(1500)
        val list = a.findViewById<RecyclerView>(R.id.rcvBookingHistory)!!
        // Row 1 is booking 1, the finished stay. Its more button opens the menu that holds the
        // delete action.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.cvMoreBookingHistory)!!.performClick()
        a.findViewById<android.view.View>(R.id.cvDelete)!!.performClick()
        AppRun.settle(1500)
        // The server keeps the record but flags it as deleted. The first flagged booking must be
        // booking 1.
        assertTrue(api.server.store.list("bookings").first { it.bool("deleted") }.let { it.get("sn").asInt == 1 })
        // After the delete, the adapter holds only booking 2.
        assertEquals(listOf(2L), (list.adapter as MyBookingAdapter).bookingList!!.map { it.sn })
    }

    /** A booking awaiting the user's confirmation is checked in from its row; the list then shows the finished stay. */
    @Test
    fun checkInFromTheRowFinishesTheStay() {
        api.signIn(1)
        // Booking 2 is set to status 10 and marked as not yet confirmed, so its row offers
        // check-in.
        val booking = api.server.store.list("bookings").first { it.long("sn") == 2L }.set("bookingStatus", 10).set("haveConfirmedNoShow", false)
        // Opens the list and returns the view of its first row, which is booking 2.
        val row = BookingRun.firstBookingRow(Intent(RuntimeEnvironment.getApplication(), MyBookingActivity::class.java))
        // The click goes to the button's inner card view, which is the view that handles taps.
        ShadowView.clickOn(row.findViewById<SecondButton>(R.id.btnChecked)!!.binding.cvButton)
        AppRun.settle(1500)
        // The server moves the booking from status 10 to status 2.
        assertEquals(2, booking.int("bookingStatus"))
        // The row is looked up again through its RecyclerView, as the item now shown at position 0
        // after the list refreshed.
        val shown = (row.parent as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Complete", shown.findViewById<TextView>(R.id.tvBookingStatus)!!.text.toString())
    }
}
