package com.selvatix.hotel.activities.myinstantbooking

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.apiserver.long
import com.selvatix.apiserver.obj
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.R
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.recentbooking.RecentBookingActivity
import com.selvatix.hotel.feature.booking.BookingRun
import com.selvatix.hotel.fragments.instantbooking.InstantBookingActivity
import com.selvatix.hotel.layoutAsScreen
import com.selvatix.hotel.signIn
import com.selvatix.hotel.tapText
import com.selvatix.hotel.waitUntil
import com.selvatix.hotel.activities.myinstantbooking.adapters.SearchHotelAdapter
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
import org.robolectric.shadows.ShadowDialog
import com.selvatix.hotel.utils.views.dialog.instantbooking.SelectHotelInstantBottomSheet

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class MyInstantBookingJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    private fun presets() = api.server.store.list("instantBookings")

    /** The hotel and room picker the screen shows (a loading dialog may be on top of it). */
    private fun sheet() = ShadowDialog.getShownDialogs().last { it is SelectHotelInstantBottomSheet }.window!!.decorView

    /** The account's "instant booking" item: the user's preset slots. */
    private fun myPresets(): MyInstantBookingActivity {
        api.signIn(1)
        val a = AppRun.start<MyInstantBookingActivity>(Intent(RuntimeEnvironment.getApplication(), MyInstantBookingActivity::class.java))
        AppRun.settle(1500)
        return a
    }

    /** Opens slot [slot]'s picker, where [onSheet] looks first, picks [hotel] among the suggestions and its [room], and saves. */
    private fun pick(a: MyInstantBookingActivity, slot: String, hotel: String, room: String, onSheet: (View) -> Unit = {}) {
        a.findViewById<View>(R.id.rcvInstantBooking)!!.tapText(slot)
        AppRun.settle(1500)
        val sheet = sheet()
        onSheet(sheet)
        sheet.tapText(hotel)
        AppRun.settle(1500)
        sheet.tapText(room)
        sheet.findViewById<View>(R.id.cvOk)!!.performClick()
        AppRun.settle(1500)
    }

    /** An empty slot takes a hotel from the suggestions and one of its rooms; the stand-in keeps the preset. */
    @Test
    fun setUpAPresetInAnEmptySlot() {
        val a = myPresets()
        pick(a, "Hotel 2", "Saigon Garden Hotel", "Deluxe Twin") { sheet ->
            // The suggestions' headers name their lists: the user's favourite hotel (row 0), then the booking history.
            val suggest = sheet.findViewById<RecyclerView>(R.id.rcvHotelSuggest)!!
            fun header(row: Int) = suggest.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(R.id.tvTitle)!!.text.toString()
            assertEquals(listOf("My favorite hotel", "History booking"), listOf(header(0), header(1)))
        }
        val preset = presets().single()
        assertEquals(listOf(2L, 1L, 102L), listOf(preset.long("idx"), preset.long("hotelSn"), preset.long("roomTypeSn")))
        val list = a.findViewById<RecyclerView>(R.id.rcvInstantBooking)!!.layoutAsScreen() as RecyclerView
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cstInstantBooking)!!.visibility)
    }

    /** A hotel of the booking history, picked in the suggestions, offers its rooms; the slot takes one. */
    @Test
    fun setUpAPresetFromBookingHistory() {
        pick(myPresets(), "Hotel 1", "Riverside Inn", "Family Room")
        assertEquals(listOf(1L, 2L, 202L), presets().single().let { listOf(it.long("idx"), it.long("hotelSn"), it.long("roomTypeSn")) })
    }

    /** A hotel not among the suggestions is found by typing its name in the picker. */
    @Test
    fun findTheHotelByName() {
        pick(myPresets(), "Hotel 1", "West Lake Hotel", "Budget Single") { sheet ->
            sheet.findViewById<EditText>(R.id.edtInputSearch)!!.setText("west")
            // The picker searches once the typing has paused (a 700 ms debounce on the app's IO scope).
            waitUntil { (sheet.findViewById<RecyclerView>(R.id.rcvSearchResult)!!.adapter as SearchHotelAdapter).mListData.isNotEmpty() }
        }
        assertEquals(listOf(1L, 4L, 402L), presets().single().let { listOf(it.long("idx"), it.long("hotelSn"), it.long("roomTypeSn")) })
    }

    /** A preset's delete button, once confirmed, deletes it in the stand-in and empties its slot. */
    @Test
    fun deleteAPreset() {
        api.server.store.add("instantBookings", obj("sn" to 1, "appUserSn" to 1, "idx" to 1, "hotelSn" to 2, "roomTypeSn" to 202))
        val a = myPresets()
        val list = a.findViewById<RecyclerView>(R.id.rcvInstantBooking)!!.layoutAsScreen() as RecyclerView
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cvAddDelete)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cvButtonRight)!!.performClick()
        AppRun.settle(1500)
        assertTrue(presets().isEmpty())
        list.layoutAsScreen()
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.lnInstantBookingEmpty)!!.visibility)
    }

    /** Without a preset, instant booking offers the latest stay; another one picked from recent bookings replaces it. */
    @Test
    fun pickARoomFromRecentBookings() {
        api.signIn(1)
        val a = AppRun.start<InstantBookingActivity>(Intent(RuntimeEnvironment.getApplication(), InstantBookingActivity::class.java))
        AppRun.settle(1500)
        assertEquals(202L, a.viewModel.instantBookingItem!!.roomTypeSn)
        a.findViewById<View>(R.id.flSelectFastBooking)!!.performClick()
        BookingRun.opened<RecentBookingActivity>(a) { it.findViewById<View>(R.id.rcvRecentBooking)!!.tapText("Standard Double") }
        assertEquals(listOf(2L, 201L, 0L), a.viewModel.instantBookingItem!!.let { listOf(it.hotelSn, it.roomTypeSn, it.idx.toLong()) })
    }

    /** From instant booking: with one preset, the selector sets up the other slot; instant booking then shows it. */
    @Test
    fun setUpTheOtherSlotFromInstantBooking() {
        api.server.store.add("instantBookings", obj("sn" to 1, "appUserSn" to 1, "idx" to 1, "hotelSn" to 2, "roomTypeSn" to 202))
        api.signIn(1)
        val a = AppRun.start<InstantBookingActivity>(Intent(RuntimeEnvironment.getApplication(), InstantBookingActivity::class.java))
        AppRun.settle(1500)
        a.findViewById<View>(R.id.flSelectFastBooking)!!.performClick()
        BookingRun.opened<MyInstantBookingActivity>(a) {
            val sheet = sheet()
            sheet.tapText("Saigon Garden Hotel")
            AppRun.settle(1500)
            sheet.tapText("Standard Double")
            sheet.findViewById<View>(R.id.cvOk)!!.performClick()
        }
        assertEquals(listOf(1L, 2L), presets().map { it.long("idx") })
        assertEquals(listOf(1L, 101L, 2L), a.viewModel.instantBookingItem!!.let { listOf(it.hotelSn, it.roomTypeSn, it.idx.toLong()) })
    }
}
