package com.selvatix.hotel.activities.hotellist

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.selvatix.hotel.App
import com.selvatix.hotel.waitUntil
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.HomeAreaRun
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.screenNodes
import com.selvatix.hotel.shows
import com.selvatix.hotel.tap
import com.selvatix.hotel.activities.hotellist.data.HotelListData
import com.selvatix.hotel.activities.hotellist.data.getIntentHotelList
import com.selvatix.hotel.models.form.HotelListMode
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.core.data.res.BookingType
import java.time.LocalDate
import com.selvatix.hotel.models.request.FilterRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer

/** The hotel list of an area, in the chosen sort, and its empty state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class HotelListJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    // The App starts; the list's progress bars animate forever, so frames come only as the test's clock moves.
    @Before fun framesFollowTheClock() {
        RuntimeEnvironment.getApplication()
        ShadowChoreographer.setPaused(true)
    }
    @After fun framesAsBefore() = ShadowChoreographer.setPaused(false)

    /** The list the area search opens (Ha Noi, province 2 of the seed). */
    private fun openHaNoi(filter: FilterRequest = FilterRequest(), firstPageBeforeNextFrame: Boolean = false, edit: HotelListData.() -> Unit = {}): HotelListActivity {
        HotelListMode.Area.initArea(2, null)
        val data = HotelListData(hotelListMode = HotelListMode.Area, title = "Ha Noi", filter = filter).apply(edit)
        val screen = AppRun.start<HotelListActivity>(data.getIntentHotelList(RuntimeEnvironment.getApplication()))
        if (firstPageBeforeNextFrame) {
            // The first frame asks for the first page and starts the sheet's expand; the page lands before the next frame.
            AppRun.settle(50)
            repeat(500) { if (hotels(screen).isEmpty()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        }
        waitUntil { hotels(screen).isNotEmpty() || "Sorry no result found" in HomeAreaRun.texts(screen) }
        return screen
    }

    /** The hotels of the page loaded last, as the list and its map get them. */
    private fun hotels(screen: HotelListActivity) = screen.viewModel.hotelMap.value.map { it.name }

    @Test
    fun areaListShowsTheAreasHotels() {
        val screen = openHaNoi()
        assertEquals(listOf("Old Quarter Lodge", "West Lake Hotel"), hotels(screen))
        // Hourly rows show the hotel's first hours (seed: 2).
        AppRun.settle(1000)
        assertTrue("2 First hour" in HomeAreaRun.texts(screen))
    }

    @Test
    fun aDailyListShowsTheStaysDays() {
        val next = LocalDate.now().plusMonths(1)
        val screen = openHaNoi { bookingType = BookingType.Daily; startDateDMY = DateMonthYear(1, next.monthValue, next.year); endDateDMY = DateMonthYear(4, next.monthValue, next.year) }
        AppRun.settle(1000)
        assertTrue("3 day(s)" in HomeAreaRun.texts(screen))
    }

    @Test
    fun choosingASortReListsTheHotels() {
        val screen = openHaNoi()
        fun sortBy(option: String, expected: List<String>) {
            tap(screen, "Sort")
            AppRun.settle(300)
            tap(screen, option)
            waitUntil { hotels(screen) == expected }
            assertEquals(expected, hotels(screen))
        }
        // Seed: Old Quarter Lodge from 110,000 (rated 4.2), West Lake Hotel from 90,000 (rated 3.8).
        sortBy("Price: low to high", listOf("West Lake Hotel", "Old Quarter Lodge"))
        sortBy("Rating", listOf("Old Quarter Lodge", "West Lake Hotel"))
    }

    // A phone its two hotels' rows fit on, as drawn there.
    @Test @Config(qualifiers = "w411dp-h891dp") @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aFilterReListsTheHotelsInTheSheet() {
        val screen = openHaNoi(firstPageBeforeNextFrame = true)
        tap(screen, "Filter hotel list")
        AppRun.settle(300)
        tap(screen, "≥ 4.0")
        tap(screen, "Apply")
        waitUntil { hotels(screen) == listOf("Old Quarter Lodge") }
        AppRun.settle(1000)
        // The row's district and province (the map's card shows the district only) lie inside the window.
        val row = screenNodes(screen).single { it.shows("Hoan Kiem, Ha Noi") }
        assertTrue(row.boundsInWindow.toString(), row.boundsInWindow.height > 0 && row.boundsInWindow.bottom <= screen.window.decorView.height)
        // Its photo is drawn (the stand-in's grey picture) above them, where a photo not loaded leaves the white card.
        val card = screenNodes(screen, merged = true).single { it.shows("Hoan Kiem, Ha Noi") && SemanticsActions.OnClick in it.config }.boundsInWindow
        assertEquals(0xFF808080.toInt(), AppRun.drawn(screen).getPixel(card.center.x.toInt(), card.top.toInt() + 20))
    }

    @Test
    fun noMatchShowsTheEmptyState() {
        val screen = openHaNoi(FilterRequest(rateReview = 4.5))
        val shown = HomeAreaRun.texts(screen)
        assertEquals(emptyList<String>(), hotels(screen))
        assertTrue(shown.containsAll(listOf("Sorry no result found", "No rooms found. Try another search")))
    }

    // The sort sheet's close box closes it.
    @Test
    fun theSortSheetsCloseBoxClosesIt() {
        val screen = openHaNoi()
        tap(screen, "Sort")
        AppRun.settle(300)
        // The box at the top of the sheet: in the sheet, the one element with a click and no text.
        val sheet = screenNodes(screen, merged = true).dropWhile { it.config.getOrNull(SemanticsProperties.PaneTitle) == null }
        val close = sheet.first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null }
        close.config[SemanticsActions.OnClick].action!!.invoke()
        AppRun.settle(300)
        assertFalse(screen.viewModel.showSortBottomSheet.value)
    }

    // Done on the maximum price, a second time, keeps its open-ended "10000000+".
    @Test
    fun doneTwiceOnTheMaximumPrice() {
        val screen = openHaNoi()
        tap(screen, "Filter hotel list")
        AppRun.settle(300)
        fun maxField() = screenNodes(screen).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text?.startsWith("10000000") == true }
        repeat(2) {
            maxField().config[SemanticsActions.OnImeAction].action!!.invoke()
            AppRun.settle(100)
        }
        assertEquals("10000000+", maxField().config[SemanticsProperties.EditableText].text)
    }
}
