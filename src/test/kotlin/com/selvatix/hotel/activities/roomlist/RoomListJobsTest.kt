/*
 * Exercises RoomListActivity for hotel 2. The tests check prices and sold-out state, the policy
 * and extra-fee sheets across a recreation, the overlap warning, guest verification by code and
 * changes of stay type. openRoomList opens hotel detail with a two-night daily booking and follows
 * its choose-room click. row() lays out the RecyclerView and maps room i to adapter position i +
 * 1. Bookings go into api.server.store before the action whose result depends on them, for example
 * the overlapping booking added only after a first booking reached checkout. checkIn and checkOut
 * are lazy so that the App exists before the date helpers run.
 */
package com.selvatix.hotel.activities.roomlist

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.selvatix.apiserver.obj
import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.R
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.reservation.ReservationActivity
import com.selvatix.hotel.activities.roomdetail.RoomDetailActivity
import com.selvatix.hotel.activities.roomdetail.VerifyMobileBottomSheet
import com.selvatix.hotel.feature.booking.BookingRun
import com.selvatix.hotel.feature.hotelinfo.bottomsheet.DateTimeBottomSheet
import com.selvatix.hotel.utils.views.HeaderBookingTypeView
import com.selvatix.hotel.feature.hotelinfo.HotelDetailActivity
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.form.datetime.toStringAPI
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.layoutAsScreen
import com.selvatix.hotel.signIn
import com.selvatix.hotel.tapText
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.views.edittext.EdittextCustom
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

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class RoomListJobsTest {
    private val api = StandInServer()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    // Tomorrow and two nights on (the app's date helpers need the App)
    private val checkIn by lazy { RuntimeEnvironment.getApplication(); DateMonthYear().tomorrowDate }
    /**
     * Forcing checkOut also forces checkIn, and the two tomorrowDate steps put it two nights
     * later.
     */
    private val checkOut by lazy { checkIn.tomorrowDate.tomorrowDate }

    /** Hotel 2's detail for two nights from tomorrow, then its "choose room" button: the room list it opens. */
    private fun openRoomList(): RoomListActivity {
        val app = RuntimeEnvironment.getApplication()
        // Hotel 2, daily type, with the shared dates, so the stored bookings below fall on the
        // same first night.
        val booking = UserBookingRequest(2, BookingType.Daily).apply { startDateDMY = checkIn; endDateDMY = checkOut }
        val detail = AppRun.start<HotelDetailActivity>(Intent(app, HotelDetailActivity::class.java)
            .putExtra("USER_BOOKING", booking.toJson()))
        AppRun.settle(1500)
        // The choose-room click only records an intent, and AppRun.start then launches it.
        detail.binding.cvSelectRoom.performClick()
        val list = AppRun.start<RoomListActivity>(AppRun.nextStarted()!!)
        AppRun.settle(1500)
        return list
    }

    /** The row of room [i] (the list's first row is the booking's dates). */
    private fun RoomListActivity.row(i: Int): View {
        // Lays out the list before the lookup, because view holders exist only for rows that have
        // been laid out.
        binding.rcvRoomList.layoutAsScreen()
        // Room 0 is adapter position 1 and room 1 is position 2. Asking for a row that is not laid
        // out fails on the !!.
        return binding.rcvRoomList.findViewHolderForAdapterPosition(i + 1)!!.itemView
    }

    /**
     * The !! turns a missing view into an immediate failure at the lookup.
     */
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    /** Someone else holds hotel 2's only Family Room on the first night. */
    private fun familyRoomTaken() {
        // Room type 202, the Family Room, booked by user 3 with status 1 on the check-in night.
        api.server.store.add("bookings", obj("sn" to 90, "hotelSn" to 2, "roomTypeSn" to 202, "appUserSn" to 3,
            "checkInDatePlan" to checkIn.toStringAPI(), "bookingStatus" to 1))
    }

    @Test fun roomListShowsTheRoomsAtTheStandInsPriceForTheDatesAndASoldOutRoomsNotice() {
        // The taken room has to be in the store before the list opens, because the list's load is
        // what reads it.
        familyRoomTaken()
        val list = openRoomList()
        val rooms = list.viewModel.roomTypeFormList!!.roomTypeList
        // The names come in this order, Standard Double first and then Family Room.
        assertEquals(listOf("Standard Double", "Family Room"), rooms.map { it.name })
        // Two nights at 450 000 a day
        assertEquals(900000L, rooms[0].displayRule!!.discountPrice)
        val first = list.row(0)
        // Only the digits "900" are matched, so the check holds whatever grouping the price uses.
        assertTrue(first.find<android.widget.TextView>(R.id.tvDiscountPrice).text.contains("900"))
        assertEquals(View.GONE, first.find<View>(R.id.cvRoomSoldOut).visibility)
        // The second row is the Family Room, whose only unit is taken, so its sold-out notice
        // shows.
        assertEquals(View.VISIBLE, list.row(1).find<View>(R.id.cvRoomSoldOut).visibility)
    }

    @Test fun theCancellationPolicySheetOpensFromARoom() {
        val list = openRoomList()
        list.row(0).find<View>(R.id.lnCancellationPolicy).performClick()
        AppRun.settle()
        // single() fails if no policy sheet opened or if more than one did.
        val sheet = list.supportFragmentManager.fragments.filterIsInstance<BottomSheetPolicyFragment>().single()
        // The room's display rule carries its hotel's policy, which the sheet shows.
        val page = shadowOf(sheet.requireView().findViewById<WebView>(R.id.wvPolicy)).lastLoadDataWithBaseURL.data
        // The sheet's WebView got HTML carrying the hotel's cancellation text.
        assertTrue(page.contains("Free cancellation until check-in time."))
        // Rotated, the sheet comes back with the same policy.
        val turned = AppRun.recreate(list).supportFragmentManager.fragments.filterIsInstance<BottomSheetPolicyFragment>().single()
        // The recreated sheet must load the same HTML as the first one.
        assertEquals(page, shadowOf(turned.requireView().findViewById<WebView>(R.id.wvPolicy)).lastLoadDataWithBaseURL.data)
    }

    @Test fun bookingWithoutOverlapGoesToCheckoutAndAnOverlapAsksFirst() {
        // Under LazyLoad.ON this creates the App before api.signIn runs.
        RuntimeEnvironment.getApplication()
        api.signIn(1)
        val list = openRoomList()
        // There is no booking yet that night, so the first booking goes straight on.
        list.row(0).find<View>(R.id.cvBooking).performClick()
        AppRun.settle(1000)
        val next = AppRun.nextStarted()!!
        assertEquals(ReservationActivity::class.java.name, next.component!!.className)
        // The seed user now holds a booking at this hotel that night: booking again asks first.
        api.server.store.add("bookings", obj("sn" to 91, "hotelSn" to 2, "roomTypeSn" to 201, "appUserSn" to 1,
            "checkInDatePlan" to checkIn.toStringAPI(), "bookingStatus" to 1))
        // Now user 1 already has booking 91 at hotel 2 on the check-in night, so the same click
        // must warn first.
        list.row(0).find<View>(R.id.cvBooking).performClick()
        AppRun.settle(1000)
        // The flag is set, the popup is showing and no intent has been started, so nothing moved
        // on before the user chose.
        assertTrue(list.viewModel.isOverlapBooking)
        assertTrue(list.viewModel.popupOverlapBooking!!.isShowing)
        assertEquals(null, AppRun.nextStarted())
        // Booking anyway, as a guest with another number, goes on to checkout with that number.
        val popup = list.viewModel.popupOverlapBooking!!.window!!.decorView
        // The popup has its own mobile field, which takes the other number.
        popup.find<EditText>(R.id.edtMobileNumber).setText("0977777777")
        popup.tapText("Book as guest")
        AppRun.settle(1000)
        val booked = AppRun.nextStarted()!!
        assertEquals(ReservationActivity::class.java.name, booked.component!!.className)
        // The checkout request carries the number typed in the popup.
        assertTrue(booked.getStringExtra("USER_BOOKING")!!.contains("0977777777"))
    }

    /** A guest books the first room: the verify sheet opens, takes 0977777777 and asks the stand-in for a code. */
    private fun guestAsksForACode(): View {
        // There is no sign-in here, so booking opens the mobile verification sheet.
        val list = openRoomList()
        list.row(0).find<View>(R.id.cvBooking).performClick()
        AppRun.settle()
        val sheet = list.viewModel.verifyMobileBottomSheet!!.requireView()
        // The field sits inside the inputMobileNumber view, hence the nested lookup; the button
        // below is looked up the same way.
        sheet.find<View>(R.id.inputMobileNumber).find<EdittextCustom>(R.id.edtMobileNumber).setText("0977777777")
        sheet.find<View>(R.id.btnContinue).find<View>(R.id.cvButton).performClick()
        AppRun.settle(1000)
        return sheet
    }

    @Test fun aGuestBooksAfterVerifyingTheirMobileByCode() {
        val sheet = guestAsksForACode()
        // Once a code has been requested, the code entry area shows.
        assertEquals(View.VISIBLE, sheet.find<View>(R.id.rltInputCode).visibility)
        // verifyCode gives the code the api issued for that number. Typing it into edtTemp alone
        // starts the check, with no submit click.
        sheet.find<EditText>(R.id.edtTemp).setText(api.server.verifyCode("0977777777"))
        AppRun.settle(1500)
        // Verified: the guest's session is kept and checkout opens with the verified number.
        assertTrue(App.instance.sharedPref.tokenAccess.isNotEmpty())
        val next = AppRun.nextStarted()!!
        assertEquals(ReservationActivity::class.java.name, next.component!!.className)
        // The check leaves out the leading 0, so it holds whether or not the request keeps it.
        assertTrue(next.getStringExtra("USER_BOOKING")!!.contains("977777777"))
    }

    @Test fun aWrongCodeKeepsTheGuestOnTheSheetWithTheServersMessage() {
        val sheet = guestAsksForACode()
        // The test uses whichever of "1111" and "2222" is not the real code, so the entry is
        // always wrong. If the real code is 1111 it types 2222, otherwise it types 1111.
        val wrong = if (api.server.verifyCode("0977777777") == "1111") "2222" else "1111"
        sheet.find<EditText>(R.id.edtTemp).setText(wrong)
        AppRun.settle(1000)
        // The error text is the server's message.
        assertEquals("The verification code is wrong", sheet.find<android.widget.TextView>(R.id.tvMessageErrorCode).text.toString())
        // With no token saved and no intent started, the guest is still on the sheet.
        assertTrue(App.instance.sharedPref.tokenAccess.isEmpty())
        assertEquals(null, AppRun.nextStarted())
    }

    @Test fun theRoomListsSheetsOutliveARotation() {
        var list = openRoomList()
        // The extra-fee sheet comes back with its room.
        list.row(0).find<View>(R.id.lnExtraFee).performClick()
        AppRun.settle()
        // Recreation stands in for a rotation, and the sheet should be restored along with the
        // room it described.
        list = AppRun.recreate(list)
        AppRun.settle(1500)
        val fee = list.supportFragmentManager.fragments.filterIsInstance<BottomSheetExtraFeeDescFragment>().single()
        assertTrue(fee.requireView().find<android.widget.TextView>(R.id.tvExtraFeeDesc).text.contains("Standard Double"))
        // Dismissed so that only the mobile sheet is in play for the second half.
        fee.dismiss()
        // The guest's mobile sheet, whose listeners went with the old screen, closes.
        list.row(0).find<View>(R.id.cvBooking).performClick()
        AppRun.settle()
        list = AppRun.recreate(list)
        AppRun.settle()
        // After recreation no VerifyMobileBottomSheet may remain.
        assertTrue(list.supportFragmentManager.fragments.none { it is VerifyMobileBottomSheet })
    }

    /** The date sheet of [list] (its bar opens it), switched to [type] and applied. */
    private fun applyDates(list: RoomListActivity, type: BookingType) {
        // The collapsed bar opens the date sheet, which the next line finds by its fragment tag.
        list.binding.cvbtv2Collapsed.performClick()
        AppRun.settle()
        val sheet = list.supportFragmentManager.findFragmentByTag("DateTimeHotelDetailBottomSheet") as DateTimeBottomSheet
        // Switches the sheet's booking type before applying, so the list's request takes the new
        // type.
        sheet.requireView().findViewById<HeaderBookingTypeView>(R.id.hbtvBookingType)!!.changeStatusBooking(type)
        // The apply button's clickable area is its inner cvButton.
        sheet.requireView().findViewById<View>(R.id.cvApply)!!.findViewById<View>(R.id.cvButton)!!.performClick()
        AppRun.settle(1000)
    }

    @Test fun aStayChangedAfterVisitingARoomShowsOnTheBar() {
        val list = openRoomList()
        // Applies once with Daily before visiting a room, so the later change follows a dates
        // change and a round trip to room detail.
        applyDates(list, BookingType.Daily)
        list.row(0).find<View>(R.id.cvViewAll).performClick()
        // Room detail's back button returns to the list that opened it.
        BookingRun.opened<RoomDetailActivity>(list) { it.findViewById<View>(R.id.cvBack)!!.performClick() }
        applyDates(list, BookingType.Overnight)
        // The overnight change has to reach both the view model's request and the collapsed bar.
        assertEquals(BookingType.Overnight, list.viewModel.userBookingRequest.bookingType)
        // The bar shows the x_night string filled with "01", followed by " | ".
        assertEquals(list.getString(R.string.x_night, "01") + " | ", list.binding.btv2Collapsed.binding.tvBookingTypeCollapsed.text.toString())
    }
}
