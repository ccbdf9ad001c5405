/*
 * Renders a compact card summary of a booking from a UserBookingRequest: type icon, check-in and
 * check-out lines, and a duration prefix ending in " | ". loadData first writes full "time,
 * dd/MM/yyyy" lines wherever a time and its date are both present. A when on bookingType then sets
 * the card colors and duration text and may rewrite those lines. Any field whose inputs are null
 * is not written, so it keeps whatever text the view held before.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.getImage
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ViewBookingType2CollapsedBinding
import com.selvatix.hotel.models.form.datetime.toString
import com.selvatix.hotel.models.request.UserBookingRequest

class BookingTimeView2Collapsed @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet ?= null,
    defStyleAttr: Int = 0
): FrameLayout (context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this FrameLayout at construction; this view sets no click listener.
     */
    val binding = ViewBookingType2CollapsedBinding.inflate(LayoutInflater.from(context), this, true)

    fun loadData(userBookingRequest: UserBookingRequest) {
        binding.imgBookingTypeCollapsed.setImageResource(userBookingRequest.bookingType.getImage())

        // Each line is written only when its time and date are both non-null, so missing values
        // skip the line instead of reaching the !! dereference.
        if (userBookingRequest.startTimeHM != null && userBookingRequest.startDateDMY != null) {
            binding.tvCheckInTimeCollapsed.text = "${userBookingRequest.startTimeHM.toString()}, ${userBookingRequest.startDateDMY!!.toStringUI("dd/MM/yyyy", true)}"
        }
        if (userBookingRequest.endTimeHM != null && userBookingRequest.endDateDMY != null) {
            binding.tvCheckOutTimeCollapsed.text = "${userBookingRequest.endTimeHM.toString()}, ${userBookingRequest.endDateDMY!!.toStringUI("dd/MM/yyyy", true)}"
        }

        // Only the card background and stroke are styled here; no divider is touched. Unmatched
        // types keep the earlier colors and duration text.
        when (userBookingRequest.bookingType) {
            BookingType.Hourly -> {
                binding.cvContainerCollapsed.setCardBackgroundColor(ContextCompat.getColor(context, R.color.fff4ee))
                binding.cvContainerCollapsed.strokeColor = ContextCompat.getColor(context, R.color.ffdcca)
                if (userBookingRequest.startTimeHM != null && userBookingRequest.endTimeHM != null) {
                    // e.g. a diffHourTime of 5 gives "05 <lbl_hour> | " and 11 gives "11
                    // <lbl_hour> | "; without both times the prefix is just " | ".
                    val hours = userBookingRequest.startTimeHM!!.diffHourTime(userBookingRequest.endTimeHM!!)
                    if (hours < 10) {
                        binding.tvBookingTypeCollapsed.text = "0${hours.toString()} ${context.getString(R.string.lbl_hour)} | "
                    } else {
                        binding.tvBookingTypeCollapsed.text = "${hours.toString()} ${context.getString(R.string.lbl_hour)} | "
                    }
                } else {
                    binding.tvBookingTypeCollapsed.text = " | "
                }

                if (userBookingRequest.startTimeHM != null && userBookingRequest.startDateDMY != null) {
                    // When the start date equals the end date by ==, or there is no end date,
                    // check-in shows only the time, overriding the full line written above;
                    // otherwise the same full text is written again.
                    if (userBookingRequest.startDateDMY == userBookingRequest.endDateDMY || userBookingRequest.endDateDMY == null) {
                        binding.tvCheckInTimeCollapsed.text = userBookingRequest.startTimeHM.toString()
                    } else {
                        binding.tvCheckInTimeCollapsed.text = "${userBookingRequest.startTimeHM.toString()}, ${userBookingRequest.startDateDMY!!.toStringUI("dd/MM/yyyy", true)}"
                    }
                }
                if (userBookingRequest.endTimeHM != null && userBookingRequest.endDateDMY != null) {
                    binding.tvCheckOutTimeCollapsed.text = "${userBookingRequest.endTimeHM.toString()}, ${userBookingRequest.endDateDMY!!.toStringUI("dd/MM/yyyy", true)}"
                }
            }
            BookingType.Overnight -> {
                binding.cvContainerCollapsed.setCardBackgroundColor(ContextCompat.getColor(context, R.color.f0eeff))
                binding.cvContainerCollapsed.strokeColor = ContextCompat.getColor(context, R.color.c4b9ff)
                // Overnight always shows a fixed "01" night count, whatever the dates are.
                binding.tvBookingTypeCollapsed.text = "${context.getString(R.string.x_night, "01")} | "

                if (userBookingRequest.startTimeHM != null && userBookingRequest.startDateDMY != null) {
                    if (userBookingRequest.startDateDMY == userBookingRequest.endDateDMY || userBookingRequest.endDateDMY == null) {
                        binding.tvCheckInTimeCollapsed.text = userBookingRequest.startTimeHM.toString()
                    } else {
                        binding.tvCheckInTimeCollapsed.text = "${userBookingRequest.startTimeHM.toString()}, ${userBookingRequest.startDateDMY!!.toStringUI("dd/MM/yyyy", true)}"
                    }
                }
                if (userBookingRequest.endTimeHM != null && userBookingRequest.endDateDMY != null) {
                    binding.tvCheckOutTimeCollapsed.text = "${userBookingRequest.endTimeHM.toString()}, ${userBookingRequest.endDateDMY!!.toStringUI("dd/MM/yyyy", true)}"
                }
            }
            BookingType.Daily -> {
                binding.cvContainerCollapsed.setCardBackgroundColor(ContextCompat.getColor(context, R.color.eefbff))
                binding.cvContainerCollapsed.strokeColor = ContextCompat.getColor(context, R.color.b2ecff)
                // Everything in the Daily branch depends on an end date; without one, the duration
                // text is left untouched and the time lines keep what the generic block above
                // wrote.
                if (userBookingRequest.endDateDMY != null) {
                    // diffDate yields a Long compared with 10L; e.g. 3 gives x_day with "03" and
                    // 12 gives x_day with "12", each followed by " | ". A null result leaves the
                    // duration text as it was.
                    val diffDate = if (userBookingRequest.startDateDMY != null) userBookingRequest.startDateDMY!!.diffDate(userBookingRequest.endDateDMY!!) else null
                    if (diffDate != null) {
                        if (diffDate < 10L) {
                            binding.tvBookingTypeCollapsed.text = context.getString(R.string.x_day, "0${diffDate}") + " | "
                        } else {
                            binding.tvBookingTypeCollapsed.text = context.getString(R.string.x_day, diffDate.toString()) + " | "
                        }
                    }

                    // Unlike Hourly and Overnight, Daily keeps the date on check-in even when both
                    // dates match.
                    if (userBookingRequest.startTimeHM != null && userBookingRequest.startDateDMY != null) {
                        binding.tvCheckInTimeCollapsed.text = "${userBookingRequest.startTimeHM.toString()}, ${userBookingRequest.startDateDMY!!.toStringUI("dd/MM/yyyy", true)}"
                    }

                    if (userBookingRequest.endTimeHM != null) {
                        // The !! on endDateDMY follows the enclosing null check on the same
                        // property.
                        binding.tvCheckOutTimeCollapsed.text = "${userBookingRequest.endTimeHM.toString()}, ${userBookingRequest.endDateDMY!!.toStringUI("dd/MM/yyyy", true)}"
                    }
                }
            }
            else -> Unit
        }
    }
}
