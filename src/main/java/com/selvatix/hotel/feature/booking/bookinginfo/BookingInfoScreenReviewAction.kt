/*
 * Builds a click handler that launches the review screen through the booking activity's review
 * launcher, with the loaded booking form attached. The lambda reads the state when it is clicked,
 * so it can be built before loading finishes.
 */
package com.selvatix.hotel.feature.booking.bookinginfo

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.State
import com.selvatix.hotel.feature.booking.BookingActivity
import com.selvatix.hotel.feature.reviews.ReviewActivity
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.repository.remote.v1.GetBookingDetailState

// Opens the review screen for the loaded booking.
internal fun bookingInfoScreenReviewAction(
    context: Context,
    bookingActivity: BookingActivity,
    bookingDetailState: State<GetBookingDetailState?>,
) = fun() {
    // Any state other than Success, including null, makes the click do nothing.
    if (bookingDetailState.value is GetBookingDetailState.Success) {
        val bookingForm = (bookingDetailState.value as GetBookingDetailState.Success).bookingForm
        val intent = Intent(context, ReviewActivity::class.java)
        intent.putExtra("START_DESTINATION", "CreateReview")
        intent.putExtra(BookingForm::class.java.name, bookingForm)
        bookingActivity.launcherReview.launch(intent)
    }
}
