/*
 * Runs the hotel detail screen inside the SdkHost rule, with StandInServer answering its requests,
 * and checks what it shows and stores. The tests cover the name and lowest price, a booking-type
 * change through the date-time sheet, favourites and sharing, a guest sent to sign-in, an unknown
 * hotel, the analytics of the add-ons row and a locked night in the overnight calendar. Every test
 * opens the screen through open, which builds the intent the app's hotel lists send with an
 * overnight UserBookingRequest and then settles before returning.
 */
package com.selvatix.hotel.feature.hotelinfo

import android.app.Activity
import android.content.Intent
import com.selvatix.core.data.res.BookingType
import android.view.View
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.feature.hotelinfo.bottomsheet.DateTimeBottomSheet
import com.selvatix.hotel.models.HotelDetailLayoutEnums
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.signIn
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.views.HeaderBookingTypeView
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.apiserver.obj
import com.selvatix.apiserver.set
import com.selvatix.hotel.layoutAsScreen
import com.selvatix.hotel.models.form.datetime.toStringAPI
import com.selvatix.hotel.tapText
import com.selvatix.hotel.utils.views.selecttime.SelectTimeOvernightView
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class HotelDetailJobsTest {
    private val api = StandInServer()

    /**
     * The server is the outer rule, so it exists for the whole life of SdkHost, which runs inside
     * it.
     */
    @get:Rule
    val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    /** Opens the detail of [hotelSn] with the intent gotoHotelDetailActivity sends (lists, banners, deep links). */
    private fun open(hotelSn: Long, signedIn: Boolean = false): HotelDetailActivity {
        val app = RuntimeEnvironment.getApplication()
        // Signing in before the start makes the screen load as user 1; without it the screen runs
        // as a guest.
        if (signedIn) api.signIn(1)
        val a = AppRun.start<HotelDetailActivity>(Intent(app, HotelDetailActivity::class.java)
            .putExtra("IS_FLASH_SALE", false).putExtra("FROM_SEARCH", false)
            .putExtra("USER_BOOKING", UserBookingRequest(hotelSn, BookingType.Overnight).toJson()))
        // The 1500 ms settle gives the detail request time to answer and the rows time to lay out,
        // since every test reads the binding right after.
        AppRun.settle(1500)
        return a
    }

    @Test fun hotelDetailShowsTheHotelAndItsLowestPrice() {
        val a = open(1)
        assertEquals("Saigon Garden Hotel", a.binding.tvHotelName.text.toString())
        // Overnight: the lowest night price of the hotel's rooms, as the stand-in gives it
        assertEquals(350000L, a.hotelDetailViewModel.priceForHotelForm?.discountPrice)
        // The shown text is passed as the message, so a failure prints what the price view
        // actually holds.
        assertTrue(a.binding.tvDiscountPrice.text.toString(), a.binding.tvDiscountPrice.text.contains("350"))
        // Opening a hotel records it as the last one seen; the test at 391 shows the value stays 0
        // when the server refuses the hotel.
        assertEquals(1L, App.instance.sharedPref.lastHotelSn)
    }

    @Test fun theDateTimeSheetChangesTheBookingTypeAndThePrice() {
        val a = open(1)
        // Tapping the collapsed bar opens DateTimeBottomSheet under the tag read next; the cast
        // fails if something else holds that tag.
        a.binding.btv2Collapsed.performClick()
        AppRun.settle()
        val sheet = a.supportFragmentManager.findFragmentByTag("DateTimeHotelDetailBottomSheet") as DateTimeBottomSheet
        val view = sheet.requireView()
        // Switching the header to Daily and pressing Apply makes the view model fetch again, and
        // the price moves from the overnight 350000 to 500000.
        view.findViewById<HeaderBookingTypeView>(R.id.hbtvBookingType)!!.changeStatusBooking(BookingType.Daily)
        view.findViewById<View>(R.id.cvApply)!!.findViewById<View>(R.id.cvButton)!!.performClick()
        AppRun.settle(1000)
        assertEquals(BookingType.Daily, a.hotelDetailViewModel.userBookingRequest.bookingType)
        assertEquals(500000L, a.hotelDetailViewModel.priceForHotelForm?.discountPrice)
    }

    @Test fun favouriteIsStoredForTheSignedInUserAndShareSendsTheLink() {
        val a = open(3, signedIn = true)
        a.binding.cvHeart.performClick()
        AppRun.settle(800)
        // Reads the server's favorites list, so the heart must have sent a request and not only
        // changed the local form.
        assertTrue(api.server.store.list("favorites").any { it["hotelSn"].asLong == 3L })
        assertTrue(a.hotelDetailViewModel.hotelDetailForm!!.favorite)
        a.binding.cvShare.performClick()
        AppRun.settle(800)
        // Sharing starts a chooser whose EXTRA_INTENT wraps the text, and the link in it carries
        // targetSn=3 for hotel 3.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("targetSn=3"))
    }

    @Test fun aGuestTappingTheHeartIsSentToSignIn() {
        val a = open(3)
        a.binding.cvHeart.performClick()
        // With no sign-in the heart starts SignInActivity, and no favourite reaches the server.
        assertEquals(SignInActivity::class.java.name, AppRun.nextStarted()?.component?.className)
        assertTrue(api.server.store.list("favorites").none { it["hotelSn"].asLong == 3L })
    }

    /** A guest scrolls down to the add-ons, signs in from the heart and the detail reloads: one swipe of the add-ons is tracked once. */
    @Test fun aSwipeOfTheAddOnsIsTrackedOnceAfterSignInReloadsTheDetail() {
        val a = open(1)
        val rows = a.binding.rcvHotelDetail
        // Finds the adapter position of the SPECIAL_PRODUCT row by its view type; first throws if
        // the layout has no such row.
        val at = (0 until a.layoutAdapter.itemCount).first { a.layoutAdapter.getItemViewType(it) == HotelDetailLayoutEnums.SPECIAL_PRODUCT.ordinal }
        // Scrolls the outer list to that row and lays it out as on a screen so its holder exists,
        // then returns the inner add-ons list; it is called again after the reload instead of
        // keeping the first result.
        fun addOns(): RecyclerView {
            rows.scrollToPosition(at)
            rows.layoutAsScreen()
            return rows.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<RecyclerView>(R.id.rvSpecialProduct)!!
        }
        // The first call brings the add-ons into view while the user is still a guest.
        addOns()
        a.binding.cvHeart.performClick()
        val signIn = AppRun.nextStarted()!!
        api.signIn(1)
        // Returning RESULT_OK for the sign-in intent is what makes the detail reload as user 1.
        shadowOf(a).receiveResult(signIn, Activity.RESULT_OK, null)
        AppRun.settle(1500)
        // Clearing the log drops every event from before the swipe, so the count at 388 covers
        // this swipe alone.
        ShadowLog.clear()
        // One 300-pixel horizontal scroll must give exactly one C9_13SwiftProductCard log line,
        // even after the reload.
        addOns().smoothScrollBy(300, 0)
        AppRun.settle()
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseUtils").count { it.msg == "logEvents: C9_13SwiftProductCard" })
    }

    @Test fun aHotelTheServerDoesNotKnowShowsItsMessageAndNoDetail() {
        // Hotel 99 is not in the server's data, so the screen shows the error as a toast and
        // leaves the detail form null.
        val a = open(99)
        assertEquals("Hotel not found", ShadowToast.getTextOfLatestToast())
        assertEquals(null, a.hotelDetailViewModel.hotelDetailForm)
        assertEquals(0L, App.instance.sharedPref.lastHotelSn)
    }

    // The overnight calendar early in the morning (the device's clock at 05:10, set through its time zone, whatever
    // the real time): a locked night of next month stays locked though the night before it is free.
    @Test fun aLockedNightStaysLockedEarlyInTheMorning() {
        // The default zone is saved and restored in finally, because the change is JVM-wide and
        // would otherwise carry into later tests.
        val zone = TimeZone.getDefault()
        val utcMinute = LocalTime.now(ZoneOffset.UTC).toSecondOfDay() / 60
        // The offset in minutes is (5·60+10 − utcMinute), brought into [−720, 720) by adding 720,
        // taking mod 1440 and subtracting 720; at 12:00 UTC, utcMinute is 720, (310 − 720 + 720)
        // mod 1440 − 720 = −410, so the offset is −06:50 and the local time reads 05:10.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(((5 * 60 + 10 - utcMinute + 720).mod(1440) - 720) * 60)))
        try {
            // Day 15 exists in every month, and next month is the calendar's second page, at
            // adapter position 1.
            val locked = LocalDate.now().plusMonths(1).withDayOfMonth(15)
            // Locks that one date for overnight stays, in the ISO form LocalDate.toString gives.
            api.server.store.hotel(1).set("lockHotel", obj("overnight" to listOf(locked.toString())))
            val a = open(1)
            a.binding.btv2Collapsed.performClick()
            AppRun.settle()
            val sheet = a.supportFragmentManager.findFragmentByTag("DateTimeHotelDetailBottomSheet") as DateTimeBottomSheet
            val overnight = sheet.requireView().findViewById<SelectTimeOvernightView>(R.id.stOvernightView)!!
            val months = overnight.binding.calendarHorizontal.binding.rcvCalendar
            months.scrollToPosition(1)
            // Lays the month list out again before each tap, then taps the day's number inside the
            // second month's day grid.
            fun tapDayOfNextMonth(day: Int) = (months.layoutAsScreen() as RecyclerView)
                .findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.rcvDays)!!.tapText("$day")
            // The locked 15th must not become the check-in, while the free 14th before it must.
            tapDayOfNextMonth(15)
            assertNotEquals(locked.toString(), overnight.dateTimeForm!!.dateCheckIn.toStringAPI())
            tapDayOfNextMonth(14)
            assertEquals(locked.minusDays(1).toString(), overnight.dateTimeForm!!.dateCheckIn.toStringAPI())
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
