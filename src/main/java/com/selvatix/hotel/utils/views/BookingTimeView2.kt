/*
 * Shows a booking's type icon, check-in and check-out lines and a "<type name> | <duration>" label
 * inside a card inflated from ViewBookingType2Binding. A caller sets onTimeChange and then calls
 * one of the two loaders with a UserBookingRequest. loadData tints the card background, stroke and
 * divider per booking type. loadDataOnlyShow uses one neutral palette and hides the change-time
 * card. Both pad durations below ten to two digits.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.getImage
import com.selvatix.core.data.res.getName
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ViewBookingType2Binding
import com.selvatix.hotel.models.form.datetime.toString
import com.selvatix.hotel.models.request.UserBookingRequest

class BookingTimeView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet ?= null,
    defStyleAttr: Int = 0
): FrameLayout (context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the binding's root is already a child of this
     * FrameLayout and the loaders only update its views.
     */
    val bindng = ViewBookingType2Binding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Called when the container card is tapped; while it is null, taps do nothing. The listener
     * stays wired even after loadDataOnlyShow makes cvChangeTime invisible.
     */
    var onTimeChange: (()-> Unit)? = null

    init {
        bindng.cvContainer.setOnClickListener {
            onTimeChange?.invoke()
        }
    }

    /**
     * Read-only rendering: the same text as loadData, but with fixed surface and border colors for
     * every booking type. The change-time card is set INVISIBLE, so it keeps its space in the
     * layout.
     */
    fun loadDataOnlyShow(userBookingRequest: UserBookingRequest) {
        bindng.cvChangeTime.visibility = View.INVISIBLE

        bindng.cvContainer.setCardBackgroundColor(ContextCompat.getColor(context, R.color.surface_01))
        bindng.cvContainer.strokeColor = ContextCompat.getColor(context, R.color.border_line_on_surface)
        bindng.vLine.setBackgroundColor(ContextCompat.getColor(context, R.color.border_line_on_surface))
        bindng.imgBookingType.setImageResource(userBookingRequest.bookingType.getImage())
        // Both start and end dates are dereferenced with !!, so a request missing either date
        // throws here; the times are not null-checked before formatting.
        bindng.tvCheckInTime.text = "${userBookingRequest.startTimeHM.toString()}, ${userBookingRequest.startDateDMY!!.toStringUI("dd/MM/yyyy", true)}"
        bindng.tvCheckOutTime.text = "${userBookingRequest.endTimeHM.toString()}, ${userBookingRequest.endDateDMY!!.toStringUI("dd/MM/yyyy", true)}"

        // Stays empty for any booking type not matched below, leaving the label as "<type name> |
        // ".
        var duration = ""
        when (userBookingRequest.bookingType) {
            BookingType.Hourly -> {
                if (userBookingRequest.startTimeHM != null && userBookingRequest.endTimeHM != null) {
                    // Hours are computed only when both times are set; e.g. a diffHourTime of 3
                    // renders "03" plus the hour label, and 12 renders "12".
                    val hours = userBookingRequest.startTimeHM!!.diffHourTime(userBookingRequest.endTimeHM!!)
                    if (hours < 10) {
                        duration = "0${hours.toString()} ${context.getString(R.string.lbl_hour)}"
                    } else {
                        duration = "${hours.toString()} ${context.getString(R.string.lbl_hour)}"
                    }
                }
            }
            // Overnight and Daily show a fixed count of "01" here rather than computing a span
            // from the dates.
            BookingType.Overnight -> {
                duration = context.getString(R.string.x_night, "01")
            }
            BookingType.Daily -> {
                duration = context.getString(R.string.x_day, "01")
            }
            else -> Unit
        }
        bindng.tvBookingTypeAndDuration.text = "${
            userBookingRequest.bookingType.getName(context)} | ${duration}"
    }

    /**
     * Interactive rendering: colors the card background, stroke and vLine per booking type, then
     * fills the same views as loadDataOnlyShow. Unmatched types leave the colors as they were.
     */
    fun loadData(userBookingRequest: UserBookingRequest) {
        bindng.imgBookingType.setImageResource(userBookingRequest.bookingType.getImage())

        bindng.tvCheckInTime.text = "${userBookingRequest.startTimeHM.toString()}, ${userBookingRequest.startDateDMY!!.toStringUI("dd/MM/yyyy", true)}"
        bindng.tvCheckOutTime.text = "${userBookingRequest.endTimeHM.toString()}, ${userBookingRequest.endDateDMY!!.toStringUI("dd/MM/yyyy", true)}"

        var duration = ""
        when (userBookingRequest.bookingType) {
            BookingType.Hourly -> {
                bindng.cvContainer.setCardBackgroundColor(ContextCompat.getColor(context, R.color.fff4ee))
                bindng.cvContainer.strokeColor = ContextCompat.getColor(context, R.color.ffdcca)
                bindng.vLine.setBackgroundColor(ContextCompat.getColor(context, R.color.ffdcca))
                if (userBookingRequest.startTimeHM != null && userBookingRequest.endTimeHM != null) {
                    val hours = userBookingRequest.startTimeHM!!.diffHourTime(userBookingRequest.endTimeHM!!)
                    if (hours < 10) {
                        duration = "0${hours.toString()} ${context.getString(R.string.lbl_hour)}"
                    } else {
                        duration = "${hours.toString()} ${context.getString(R.string.lbl_hour)}"
                    }
                }
            }
            BookingType.Overnight -> {
                bindng.cvContainer.setCardBackgroundColor(ContextCompat.getColor(context, R.color.f0eeff))
                bindng.cvContainer.strokeColor = ContextCompat.getColor(context, R.color.c4b9ff)
                bindng.vLine.setBackgroundColor(ContextCompat.getColor(context, R.color.c4b9ff))
                duration = context.getString(R.string.x_night, "01")
            }
            BookingType.Daily -> {
                bindng.cvContainer.setCardBackgroundColor(ContextCompat.getColor(context, R.color.eefbff))
                bindng.cvContainer.strokeColor = ContextCompat.getColor(context, R.color.b2ecff)
                bindng.vLine.setBackgroundColor(ContextCompat.getColor(context, R.color.b2ecff))
                // Starts from the one-night label, which is replaced by a day count only when both
                // dates are present and diffDate returns non-null.
                duration = context.getString(R.string.x_night, "01")
                if (userBookingRequest.endDateDMY != null) {
                    // The result is compared with 10L, so it is a Long; e.g. 2 becomes x_day with
                    // "02" and 14 becomes x_day with "14".
                    val diffDate = if (userBookingRequest.startDateDMY != null) userBookingRequest.startDateDMY!!.diffDate(userBookingRequest.endDateDMY!!) else null
                    if (diffDate != null) {
                        if (diffDate < 10L) {
                            duration = context.getString(R.string.x_day, "0${diffDate}")
                        } else {
                            duration = context.getString(R.string.x_day, diffDate.toString())
                        }
                    }
                }
            }
            else -> Unit
        }
        bindng.tvBookingTypeAndDuration.text = "${
            userBookingRequest.bookingType.getName(context)} | ${duration}"
    }
}
