/*
 * Builds the report-issue handler. It closes the menu, logs a tracking event and opens the
 * question screen for the booking.
 */
package com.selvatix.hotel.feature.booking.bookinginfo

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.selvatix.hotel.activities.question.QuestionActivity
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.utils.tracking.TrackUtils

internal fun onReportIssue(
    context: Context,
    bookingForm: BookingForm?,
    navigationBarBookingInfoExpanded: MutableState<Boolean>,
) = fun() {
            navigationBarBookingInfoExpanded.value = false
            TrackUtils.trackEvents(
                context,
                "B17_7_6_2ClickReportIssueBookingDetail"
            )
            val intent = Intent(context, QuestionActivity::class.java)
            // With a null booking form the TITLE_QA extra is put as null. The question screen
            // still opens, just without a booking id.
            intent.putExtra("TITLE_QA", bookingForm?.getBookingId())
            context.startActivity(intent)
        }
