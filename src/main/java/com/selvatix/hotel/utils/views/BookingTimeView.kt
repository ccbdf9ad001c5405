/*
 * Shows a booking's check-in and check-out times and dates, a duration label and two icons chosen
 * by booking type. The two loadData overloads fill the same bound views from different sources.
 * The request overload works out the duration itself for each type. The form overload uses a
 * ready-made duration string and hides the label when it is empty. Booking types other than
 * Hourly, Overnight and Daily leave the icons unchanged.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ViewBookingTypeImageBinding
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.form.datetime.toShowUI
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile

class BookingTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: ViewBookingTypeImageBinding = ViewBookingTypeImageBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun loadData(userBookingRequest: UserBookingRequest) {
        binding.run {
            // Time and date are joined with a dot separator, and the date is shown as
            // day/month/year.
            tvCheckInTime.text = "${userBookingRequest.startTimeHM} ・ ${
                userBookingRequest.startDateDMY?.toShowUI("dd/MM/yyyy")
            }"
            tvCheckOutTime.text = "${userBookingRequest.endTimeHM} ・ ${
                userBookingRequest.endDateDMY?.toShowUI("dd/MM/yyyy")
            }"
            // For a type outside the three handled ones, the duration text and icons keep their
            // earlier values, so a reused view can still show the previous booking's.
            when (userBookingRequest.bookingType) {
                BookingType.Hourly -> {
                    // Hours are computed only when both times are present, otherwise the label is
                    // blank. For example, a diffHourTime of 3 gives "3 " followed by the hours
                    // string.
                    tvBookingTime.text =
                        if (userBookingRequest.startTimeHM != null && userBookingRequest.endTimeHM != null) {
                            val dur: Int = userBookingRequest.startTimeHM!!.diffHourTime(
                                userBookingRequest.endTimeHM!!
                            )
                            "$dur " + context.getString(R.string.hours)
                        } else {
                            ""
                        }
                    imgBookingType.setImageResource(R.drawable.ic_hourly_booking_type)
                    imgIconBookingType.setImageResource(R.drawable.ic_clock)
                }

                BookingType.Overnight -> {
                    // Overnight always shows the one-night label, whatever the dates are.
                    tvBookingTime.text = context.getString(R.string.one_night)
                    imgBookingType.setImageResource(R.drawable.ic_overnight_booking_type)
                    imgIconBookingType.setImageResource(R.drawable.ic_moon_booking_type)
                }

                BookingType.Daily -> {
                    // The day count comes from startDateDMY.diffDate(endDateDMY). If either date
                    // is missing, the label is set to empty.
                    userBookingRequest.endDateDMY?.let {
                        val despos = userBookingRequest.startDateDMY?.diffDate(it)
                        tvBookingTime.text =
                            if (despos == null) "" else "$despos ${context.getString(R.string.day_reservation)}"

                    } ?: run {
                        tvBookingTime.text = ""
                    }

                    imgBookingType.setImageResource(R.drawable.ic_daily_booking_type)
                    imgIconBookingType.setImageResource(R.drawable.ic_calendar_booking_type)
                }

                else -> {}
            }
        }
    }

    /**
     * The check-in date comes from checkInDatePlan, while the check-out date comes from endDate.
     * Unlike the request overload, the duration text is not derived from the booking type.
     */
    fun loadData(bookingForm: BookingForm) {
        binding.run {
            tvCheckInTime.text =
                "${bookingForm.startTime} ・ ${bookingForm.checkInDatePlan.convertFormatDateMobile("dd/MM/yyyy")}"
            tvCheckOutTime.text = "${bookingForm.endTime} ・ ${
                bookingForm.endDate?.convertFormatDateMobile("dd/MM/yyyy")
            }"
            when (bookingForm.type) {
                BookingType.Hourly -> {
                    imgBookingType.setImageResource(R.drawable.ic_hourly_booking_type)
                    imgIconBookingType.setImageResource(R.drawable.ic_clock)
                }

                BookingType.Overnight -> {
                    imgBookingType.setImageResource(R.drawable.ic_overnight_booking_type)
                    imgIconBookingType.setImageResource(R.drawable.ic_moon_booking_type)
                }

                BookingType.Daily -> {
                    imgBookingType.setImageResource(R.drawable.ic_daily_booking_type)
                    imgIconBookingType.setImageResource(R.drawable.ic_calendar_booking_type)
                }

                else -> {}
            }

            // The label is hidden when duration is null or empty, but its text is still set, so it
            // reflects the current form if it becomes visible again.
            tvBookingTime.visibility =
                if (!bookingForm.duration.isNullOrEmpty()) VISIBLE else GONE
            tvBookingTime.text = bookingForm.duration
        }
    }

}
