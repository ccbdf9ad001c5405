/*
 * Walks from hotel detail through the room list to RoomDetailActivity, then checks the room's name
 * and price, where booking leads, guest sign-in and the loading flag after a failed request.
 * openRoomDetail builds a two-night daily booking from tomorrow and passes it as JSON under
 * USER_BOOKING. It then follows each started intent with AppRun.start and settles between screens
 * so each load finishes before the next click. Hotel 2's room goes straight to
 * ReservationActivity, while hotel 1, which has add-ons, goes first to SpecialProductActivity with
 * the "AddOnProduct" destination.
 */
package com.selvatix.hotel.activities.roomdetail

import android.content.Intent
import android.view.View
import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.R
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.reservation.ReservationActivity
import com.selvatix.hotel.activities.roomlist.RoomListActivity
import com.selvatix.hotel.shownTexts
import com.selvatix.hotel.feature.hotelinfo.HotelDetailActivity
import com.selvatix.hotel.feature.specialproduct.SpecialProductActivity
import com.selvatix.hotel.layoutAsScreen
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.signIn
import com.selvatix.hotel.utils.extensions.toJson
import android.app.Activity
import com.selvatix.apiserver.long
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.activities.paymentway.PaymentWayActivity
import com.selvatix.hotel.feature.booking.BookingRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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
class RoomDetailJobsTest {
    private val api = StandInServer()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    /** Hotel detail for two nights from tomorrow, its room list, then the first room's "view all": the room detail. */
    private fun openRoomDetail(hotelSn: Long, guest: Boolean = false): RoomDetailActivity {
        val app = RuntimeEnvironment.getApplication()
        // A guest run skips sign-in so the later screens see no session.
        if (!guest) api.signIn(1)
        val checkIn = DateMonthYear().tomorrowDate
        // The end date is two days after check-in, so a check-in on the 10th ends on the 12th: two
        // nights.
        val booking = UserBookingRequest(hotelSn, BookingType.Daily).apply { startDateDMY = checkIn; endDateDMY = checkIn.tomorrowDate.tomorrowDate }
        val detail = AppRun.start<HotelDetailActivity>(Intent(app, HotelDetailActivity::class.java).putExtra("USER_BOOKING", booking.toJson()))
        AppRun.settle(1500)
        detail.binding.cvSelectRoom.performClick()
        val list = AppRun.start<RoomListActivity>(AppRun.nextStarted()!!)
        AppRun.settle(1500)
        // Laying out the list creates the view holders that findViewHolderForAdapterPosition
        // needs.
        list.binding.rcvRoomList.layoutAsScreen()
        // Position 1 is the first room, because position 0 holds the booking's dates.
        list.binding.rcvRoomList.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cvViewAll)!!.performClick()
        val room = AppRun.start<RoomDetailActivity>(AppRun.nextStarted()!!)
        AppRun.settle(1500)
        return room
    }

    @Test fun roomDetailShowsThePriceForTheDatesThenBooks() {
        val room = openRoomDetail(2)
        // Hotel 2's first room type is "Standard Double".
        assertEquals("Standard Double", room.roomDetailViewModel.roomTypeForm.name)
        // Two nights at 450 000 a day, as the stand-in prices it
        assertEquals(900000L, room.roomDetailViewModel.priceRoomForm!!.discountPrice)
        // Booking from the detail only records the next intent, which is read back rather than
        // launched.
        room.binding.cvBooking.performClick()
        AppRun.settle(1000)
        val next = AppRun.nextStarted()!!
        assertEquals(ReservationActivity::class.java.name, next.component!!.className)
        // The booking JSON handed to checkout names room type 201, the Standard Double, whose sn
        // the guest test's stored booking also carries.
        assertTrue(next.getStringExtra("USER_BOOKING")!!.contains("\"roomTypeSn\":201"))
    }

    /** A guest's checkout asks for sign-in (not a session-expired popup), then books once signed in. */
    @Test fun aGuestReachesCheckoutSignsInAndBooks() {
        val room = openRoomDetail(2, guest = true)
        room.binding.cvBooking.performClick()
        AppRun.settle(1000)
        // Checkout is launched for real here, with no session in place.
        val checkout = AppRun.start<ReservationActivity>(AppRun.nextStarted()!!)
        AppRun.settle(1500)
        // The message carries the shown texts, so a failure shows what was on screen. Both an
        // expired-session text and any showing dialog fail the check.
        assertFalse(shownTexts(checkout).toString(), "Sessions expired" in shownTexts(checkout) || ShadowDialog.getLatestDialog()?.isShowing == true)
        AppRun.clickText(checkout, "Sign in now")
        val signIn = AppRun.nextStarted()!!
        assertEquals(SignInActivity::class.java.name, signIn.component!!.className)
        // The session exists on the api before RESULT_OK reaches checkout, so whatever checkout
        // does on that result runs signed in.
        api.signIn(1)
        shadowOf(checkout).receiveResult(signIn, Activity.RESULT_OK, null)
        AppRun.settle(1500)
        AppRun.clickText(checkout, "Choose payment method")
        BookingRun.opened<PaymentWayActivity>(checkout) { AppRun.clickText(it, "Pay at hotel"); AppRun.settle(); AppRun.clickText(it, "Confirm") }
        // Book opens a confirmation, and its Confirm creates the booking in the store.
        AppRun.clickText(checkout, "Book"); AppRun.settle(500); AppRun.clickText(checkout, "Confirm"); AppRun.settle(1500)
        // The stored booking's roomTypeSn is checked, which shows the room chosen as a guest
        // survived the sign-in.
        assertEquals(201L, api.server.store.list("bookings").last().long("roomTypeSn"))
    }

    /** The room's detail request the server can't answer leaves no loading dialog on screen. */
    @Test fun aFailedRoomDetailLeavesNoLoadingOnScreen() {
        val room = openRoomDetail(2)
        // Maintenance is switched on only after the room has loaded, so just the next request
        // fails.
        api.server.store.maintenance = true
        // Re-sends the room detail request directly rather than through the UI.
        room.callAPI("ROOM_TYPE_DETAIL")
        AppRun.settle(1500)
        // After the failure the loading flag must be back to false.
        assertFalse(room.roomDetailViewModel.isDialogLoading.value)
    }

    @Test fun aHotelWithAddOnsOffersThemBeforeCheckout() {
        val room = openRoomDetail(1)
        room.binding.cvBooking.performClick()
        AppRun.settle(1000)
        val next = AppRun.nextStarted()!!
        // Hotel 1 has add-ons, so booking starts the add-on flow and not checkout.
        assertEquals("AddOnProduct", next.getStringExtra("START_DESTINATION"))
        val addOns = AppRun.start<SpecialProductActivity>(next)
        AppRun.settle(1500)
        val shown = shownTexts(addOns)
        // "Flowers" is one of the add-ons; the message lists what was shown if the check fails.
        assertTrue(shown.toString(), "Flowers" in shown)
    }
}
