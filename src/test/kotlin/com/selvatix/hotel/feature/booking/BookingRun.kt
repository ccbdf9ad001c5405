package com.selvatix.hotel.feature.booking

import com.selvatix.hotel.semanticsNodes
import com.selvatix.hotel.shows
import com.selvatix.hotel.shownTexts
import android.app.Activity
import android.content.Intent
import com.selvatix.hotel.activities.reservation.ReservationActivity
import com.selvatix.hotel.activities.mybooking.MyBookingActivity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.selvatix.hotel.AppRun
import org.robolectric.Shadows.shadowOf
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.form.datetime.HourMinute
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.toJson
import org.robolectric.RuntimeEnvironment

/** What the booking-area job tests share: the booking a room screen hands to checkout. */
object BookingRun {
    /** Taps the last element showing [text] or described as it (a popup's button drawn over the screen's own of that name). */
    fun clickLast(activity: Activity, text: String) {
        val node = semanticsNodes(activity.window.decorView).lastOrNull {
            (it.shows(text) ||
                it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true) && it.config.getOrNull(SemanticsActions.OnClick) != null
        } ?: error("nothing shows \"$text\" with a click action")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The amount the open room-rate detail shows beside "Room rate:". */
    fun roomRate(activity: Activity): String = shownTexts(activity).let { it[it.indexOfFirst { t -> t.startsWith("Room rate:") } + 1] }

    /** My bookings' first row (the newest booking), on the list that [myBookings] opens. */
    fun firstBookingRow(myBookings: Intent): View = AppRun.start<MyBookingActivity>(myBookings).also { AppRun.settle(1500) }
        .findViewById<RecyclerView>(com.selvatix.hotel.R.id.rcvBookingHistory)!!.findViewHolderForAdapterPosition(0)!!.itemView

    /** Starts the screen [caller] asked for with the intent it sent; [act] is what the user does there. */
    fun <T : Activity> opened(caller: Activity, act: (T) -> Unit = {}): T {
        val sent = AppRun.nextStarted() ?: error("${caller.javaClass.simpleName} started nothing")
        val screen = AppRun.start<T>(sent)
        AppRun.settle(1500)
        act(screen)
        AppRun.settle(500)
        if (screen.isFinishing) shadowOf(caller).receiveResult(sent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        AppRun.settle(1500)
        return screen
    }

    /** The intent RoomDetail sends to checkout. */
    fun checkout(edit: UserBookingRequest.() -> Unit = {}): Intent =
        Intent(RuntimeEnvironment.getApplication(), ReservationActivity::class.java).putExtra("USER_BOOKING", userBooking(edit = edit))

    /** The USER_BOOKING JSON RoomDetail sends: a 3-hour stay in room 101 of hotel 1, a week ahead. */
    fun userBooking(hotelSn: Long = 1, roomSn: Long = 101, edit: UserBookingRequest.() -> Unit = {}): String =
        UserBookingRequest().apply {
            hotelSn.also { this.hotelSn = it }
            roomTypeSn = roomSn
            hotelName = "Saigon Garden Hotel"
            roomTypeName = "Standard Double"
            val day = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, 7) }
            startDateDMY = DateMonthYear(day)
            endDateDMY = DateMonthYear(day)
            startTimeHM = HourMinute(14, 0)
            endTimeHM = HourMinute(17, 0)
            firstHours = 2
            mobile = "901234567"
            countryCode = "84"
            edit()
        }.toJson()
}
