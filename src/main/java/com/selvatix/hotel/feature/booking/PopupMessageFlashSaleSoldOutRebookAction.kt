/*
 * Restarts the booking flow from the current booking request: it sets the mode to 1, serializes
 * the request to JSON and relaunches BookingActivity aimed at the Reservation screen.
 */
package com.selvatix.hotel.feature.booking

import android.content.Intent

import androidx.compose.runtime.State

import com.selvatix.hotel.feature.booking.bookinginfo.BookingScreen
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.toJson

internal class PopupMessageFlashSaleSoldOutRebookAction(
    private val state: State<UserBookingRequest?>,
    private val activity: BookingActivity
) : () -> Unit {

    override fun invoke() {
        // With no request held in the state, the action does nothing.
        val booking = state.value ?: return
        // This changes the request object held by the State itself.
        booking.mode = 1
        val intent = Intent(activity, BookingActivity::class.java)
        intent.putExtra(BookingScreen::class.toString(), "Reservation")
        intent.putExtra("USER_BOOKING", booking.toJson())
        // The current activity finishes before the new one starts, and the zero transitions make
        // the swap happen without animation.
        activity.finish()
        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
    }
}
