package com.selvatix.hotel.activities.search

import android.app.Activity
import android.content.Intent
import android.view.View
import android.Manifest
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.apiserver.bool
import com.selvatix.apiserver.int
import com.selvatix.apiserver.str
import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.DeviceLocation
import com.selvatix.hotel.R
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.feature.hotelinfo.HotelDetailActivity
import com.selvatix.hotel.activities.search.adapters.SearchResultAdapter
import com.selvatix.hotel.layoutAsScreen
import com.selvatix.hotel.signIn
import com.selvatix.hotel.user
import com.selvatix.hotel.tapText
import com.selvatix.hotel.waitUntil
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime

/** The search screen's keyword search, its recent searches, near me and the booking type and time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [DeviceLocation::class], instrumentedPackages = ["com.google.android.gms.location"])
@LazyApplication(LazyLoad.ON)
class SearchJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    private lateinit var screen: SearchActivity

    /** The search screen as the home search bar opens it, with its search sheet open (its field is cleared after 1 s). */
    private fun openSearchSheet(): SearchDialog {
        screen = AppRun.start(Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java))
        screen.findViewById<View>(R.id.lnSearch)!!.performClick()
        AppRun.settle(1100)
        return ShadowDialog.getLatestDialog() as SearchDialog
    }

    /** Types [word] into the sheet's field letter by letter, as the user does. */
    private fun SearchDialog.type(word: String) = word.indices.forEach { binding.edtSearch.setText(word.substring(0, it + 1)) }

    /** The names the results list shows once the search has answered. */
    private fun SearchDialog.results(): List<String> {
        val adapter = binding.rcvResultSearch.adapter as SearchResultAdapter
        waitUntil { adapter.getData() != null }
        return adapter.getData()!!.map { it.nameRecentSearch }
    }

    /** The keywords the stand-in was asked to search for. */
    private fun searched() = api.server.store.list("searchHistory").filter { it.bool("hidden") }.map { it.str("keyword") }

    @Test
    fun aKeywordListsOnlyTheMatchingHotelsOnceTypingPauses() {
        val sheet = openSearchSheet()
        sheet.type("hotel")
        assertEquals(listOf("Saigon Garden Hotel", "West Lake Hotel"), sheet.results())
        // The search goes out after the 700 ms pause, for the whole word only.
        assertEquals(listOf("hotel"), searched())
    }

    @Test
    fun aKeywordWithNoMatchListsNothing() {
        val sheet = openSearchSheet()
        sheet.type("zzz")
        assertEquals(emptyList<String>(), sheet.results())
        assertEquals(View.GONE, sheet.binding.lnProcessBar.visibility)
        assertEquals(View.GONE, sheet.binding.lnHistorySearch.visibility)
    }

    // A hotel chosen from the results opens its detail and is kept as a recent search; the sheet lists it when it
    // opens again, and deleting it there removes it from the server and hides the empty recent list.
    @Test
    fun aChosenHotelBecomesARecentSearchThatCanBeDeleted() {
        val sheet = openSearchSheet()
        sheet.type("lodge")
        sheet.results()
        sheet.binding.rcvResultSearch.tapText("Old Quarter Lodge")
        screen.findViewById<View>(R.id.cvApply)!!.findViewById<View>(R.id.cvButton)!!.performClick()
        val detail = AppRun.nextStarted()!!
        assertEquals(HotelDetailActivity::class.java.name, detail.component?.className)
        assertTrue(detail.getStringExtra("USER_BOOKING")!!.contains("\"hotelSn\":3"))
        waitUntil { api.server.store.list("searchHistory").any { !it.bool("hidden") } }

        screen.findViewById<View>(R.id.lnSearch)!!.performClick()
        val history = sheet.historySearch
        waitUntil { history.getData()?.size == 1 }
        AppRun.settle(1100)
        assertEquals("Old Quarter Lodge", history.getData()!!.single().nameRecentSearch)
        assertEquals(View.VISIBLE, sheet.binding.lnHistorySearch.visibility)

        sheet.binding.rcvHistorySearch.layoutAsScreen()
        sheet.binding.rcvHistorySearch.getChildAt(0).findViewById<View>(R.id.cvDeleteHotel)!!.performClick()
        waitUntil { sheet.binding.lnHistorySearch.visibility == View.GONE }
        assertTrue(api.server.store.list("searchHistory").all { it.bool("hidden") })
    }

    // Near me: the device's position goes to the server, the search is set to near me, and it is not kept as a recent search.
    @Test
    fun nearMeSendsTheDevicesPositionAndIsNotKept() {
        api.signIn(1)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        App.instance.sharedPref.dontAllowLocation = false
        DeviceLocation.at(21.0285, 105.8542)
        screen = AppRun.start(Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java))
        screen.findViewById<View>(R.id.imgNearYou)!!.performClick()
        // The stand-in places the signed-in user by the position it got (Hoan Kiem, Ha Noi).
        waitUntil { api.user(1)!!.int("provinceSn") == 2 }
        assertEquals("21.0285", App.instance.sharedPref.latitude)
        AppRun.settle(300)
        assertTrue(screen.findViewById<TextView>(R.id.tvSearch)!!.text.startsWith("Near me ("))
        screen.findViewById<View>(R.id.cvApply)!!.findViewById<View>(R.id.cvButton)!!.performClick()
        AppRun.settle(500)
        assertTrue(screen.isFinishing)
        assertTrue(api.server.store.list("searchHistory").isEmpty())
    }

    // Hourly: the user taps the type, opens the time sheet, picks 3 hours and applies; the search hands the hotel
    // list an hourly stay from the check-in the sheet showed to 3 hours later (whatever the time of day).
    @Test
    fun anHourlyStayOfTheChosenHoursGoesToTheHotelList() {
        screen = AppRun.start(Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java))
        screen.findViewById<View>(R.id.lnHourly)!!.performClick()
        screen.findViewById<View>(R.id.lnTime)!!.performClick()
        val sheet = ShadowDialog.getLatestDialog() as SelectTimeHourlyBottomSheet
        sheet.binding.selectTimeHourly.binding.rcvTimeUse.tapText("3 Hour")
        val shownCheckIn = sheet.binding.tvTimeCheckIn.text.toString()
        assertEquals("03", sheet.binding.tvDuration.text.toString())
        sheet.binding.cvApply.performClick()
        assertEquals(shownCheckIn, screen.findViewById<TextView>(R.id.tvTimeCheckIn)!!.text.toString())
        screen.findViewById<View>(R.id.cvApply)!!.findViewById<View>(R.id.cvButton)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val form = SearchViewModel.lastSearchLocalForm!!
        assertEquals(BookingType.Hourly, form.bookingType)
        val checkIn = form.dateCheckIn!!.run { LocalDateTime.of(year, month, date, form.timeCheckIn!!.hour, form.timeCheckIn!!.minutes) }
        val checkOut = form.dateCheckOut!!.run { LocalDateTime.of(year, month, date, form.timeCheckOut!!.hour, form.timeCheckOut!!.minutes) }
        assertEquals(shownCheckIn, "${form.timeCheckIn}, " + "%02d/%02d".format(checkIn.dayOfMonth, checkIn.monthValue))
        assertEquals(Duration.ofHours(3), Duration.between(checkIn, checkOut))
    }

    // Daily: a day tapped on or before the check-in starts the stay over from it, and Apply waits for a later day as
    // check-out. Days of next month are all bookable, whatever today is.
    @Test
    fun aDailyStayAppliesOnlyOnceACheckOutAfterTheCheckInIsPicked() {
        screen = AppRun.start(Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java))
        screen.findViewById<View>(R.id.lnDaily)!!.performClick()
        screen.findViewById<View>(R.id.lnTime)!!.performClick()
        val sheet = ShadowDialog.getLatestDialog() as SelectTimeDailyBottomSheet
        fun tapDayOfNextMonth(day: Int) = (sheet.binding.calendarVertical.binding.rcvCalendar.layoutAsScreen() as RecyclerView)
            .findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.rcvDays)!!.tapText("$day")
        tapDayOfNextMonth(3)
        tapDayOfNextMonth(1)
        sheet.binding.cvApply.performClick()
        assertTrue(sheet.isShowing)
        assertEquals(View.INVISIBLE, sheet.binding.tvTimeCheckOut.visibility)
        tapDayOfNextMonth(3)
        assertEquals("02", sheet.binding.tvDuration.text.toString())
        sheet.binding.cvApply.performClick()
        val month = "%02d".format(LocalDate.now().plusMonths(1).monthValue)
        assertEquals("01/$month", screen.findViewById<TextView>(R.id.tvTimeCheckIn)!!.text.toString())
        assertEquals("03/$month", screen.findViewById<TextView>(R.id.tvTimeCheckOut)!!.text.toString())
    }
}
