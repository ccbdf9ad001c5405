/*
 * Builds and launches the intent that opens the review screen at its review-detail start
 * destination, passing the booking form as an extra.
 */
package com.selvatix.hotel.feature.booking.bookinginfo

import android.content.Context
import android.content.Intent
import com.selvatix.hotel.feature.booking.BookingActivity
import com.selvatix.hotel.feature.reviews.ReviewActivity
import com.selvatix.hotel.models.form.BookingForm

internal class OpenReviewDetail(
    private val context: Context,
    private val bookingInfo: BookingForm,
    private val bookingActivity: BookingActivity,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(
            context,
            ReviewActivity::class.java
        )
        intent.putExtra("START_DESTINATION", "ReviewDetail")
        // The extra key is the BookingForm class name, so the receiver must read it with the same
        // key.
        intent.putExtra(BookingForm::class.java.name, bookingInfo)
        bookingActivity.launcherReview.launch(intent)
    }
}
