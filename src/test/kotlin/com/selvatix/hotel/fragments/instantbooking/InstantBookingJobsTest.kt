/*
 * Runs the instant-booking screen from start to finish against the StandInServer rule. A preset
 * row is put into the server's store, the screen is started, and its book button is tapped. The
 * test then checks the booking the server stored, the intent that the success dialog's button
 * starts, and the detail screen opened from that intent. The RuleChain makes the server rule the
 * outer one, so it starts before SdkHost and finishes after it.
 */
package com.selvatix.hotel.fragments.instantbooking

import android.content.Intent
import com.selvatix.hotel.shownTexts
import com.selvatix.hotel.signIn
import android.view.View
import android.widget.TextView
import com.selvatix.hotel.tapText
import org.robolectric.shadows.ShadowDialog
import com.selvatix.apiserver.long
import com.selvatix.apiserver.obj
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.R
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.feature.booking.BookingActivity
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
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class InstantBookingJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    /** The main screen's instant-booking item books the user's saved preset in one tap and opens the booking. */
    @Test
    fun bookTheSavedPresetInOneTap() {
        api.signIn(1)
        // The preset belongs to user 1, the user signIn(1) signs in. It names hotel 1 and room
        // type 101, the pair the stored booking is checked against later.
        api.server.store.add("instantBookings", obj("sn" to 1, "appUserSn" to 1, "idx" to 1, "hotelSn" to 1, "roomTypeSn" to 101))
        val a = AppRun.start<InstantBookingActivity>(Intent(RuntimeEnvironment.getApplication(), InstantBookingActivity::class.java))
        // The 1500 ms settle gives the screen time to load the preset and its price before tvPrice
        // is read. The check uses contains, so any text around 120,000 does not matter.
        AppRun.settle(1500)
        // The preset's stay: the room's first two hours at its price.
        assertTrue(a.findViewById<TextView>(R.id.tvPrice)!!.text.contains("120,000"))
        a.findViewById<View>(R.id.tvBookNow)!!.performClick()
        AppRun.settle(1500)
        // The booking the tap created is taken as the last entry in the store's bookings list.
        val booking = api.server.store.list("bookings").last()
        assertEquals(listOf(1L, 101L), listOf(booking.long("hotelSn"), booking.long("roomTypeSn")))
        // The success dialog's only button opens the booking.
        ShadowDialog.getLatestDialog().window!!.decorView.tapText("Booking detail")
        val next = AppRun.nextStarted()!!
        assertEquals(BookingActivity::class.java.name, next.component!!.className)
        assertEquals(booking.long("sn"), next.getLongExtra("BOOKING_SN", 0))
        assertTrue(next.getBooleanExtra("FROM_INSTANT_BOOKING", false))
        // Its detail shows the stay booked: the room's first two hours.
        val detail = AppRun.start<BookingActivity>(next)
        AppRun.settle(1500)
        assertTrue(shownTexts(detail).contains("2 hours"))
    }
}
