/*
 * Builds a list of selectable check-in times, either in whole hours (when fromSearch) or as
 * toInt-indexed slots built with HourMinute(Int). Each slot starts from the current rounded time,
 * from zero, or from startOvernight. getItemCount and the holder's loadData read the same
 * bookingType, fromSearch, startOvernight and dateCheckIn to decide how many slots exist and what
 * each position shows. Every bound slot is appended to hourMinuteList, which getPosition searches.
 * Taps report a slot through onItemClick only when it differs from timeCheckIn, and the caller
 * marks the new choice with notifyItemChangedTimeCheckIn, which redraws every row.
 */
package com.selvatix.hotel.utils.views.calendar.calendar_horizontal

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemTimeCheckinBinding
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.form.datetime.HourMinute
import com.selvatix.hotel.models.form.datetime.compare
import com.selvatix.hotel.models.form.datetime.roundHour
import com.selvatix.hotel.models.form.datetime.roundMinutes
import com.selvatix.hotel.models.form.datetime.toInt
import com.selvatix.hotel.models.form.datetime.isCurrentDate
import com.selvatix.hotel.utils.views.textview.FontDesign

class TimeCheckInOvernightAdapter(
    var timeCheckIn: HourMinute?, var dateCheckIn: DateMonthYear?,
    val bookingType: BookingType,
    var fromSearch: Boolean
) :
    RecyclerView.Adapter<TimeCheckInOvernightAdapter.TimeCheckInOvernightViewHolder>() {
    var onItemClick: ((HourMinute) -> Unit)? = null
    /**
     * Hour where overnight slots begin, doubled wherever it meets toInt values; it changes both
     * the item count and each slot's value, so the setter redraws all rows.
     */
    var startOvernight = 21
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Filled as rows bind, not from a data source, so its order follows binding and a slot is
     * added again each time its row is rebound.
     */
    val hourMinuteList = mutableListOf<HourMinute>()

    /**
     * Returns the first recorded index whose entry compares equal to item, or -1 if no matching
     * slot has been bound yet.
     */
    fun getPosition(item: HourMinute): Int {
        hourMinuteList.forEachIndexed { index, hourMinute ->
            if (item.compare(hourMinute)) {
                return index
            }
        }
        return -1
    }

    fun changeFromSearch(fromSearch: Boolean) {
        this.fromSearch = fromSearch
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyItemChangedTimeCheckIn(timeCheckIn: HourMinute) {
        this.timeCheckIn = timeCheckIn
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            TimeCheckInOvernightViewHolder {
        return TimeCheckInOvernightViewHolder(
            ItemTimeCheckinBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: TimeCheckInOvernightViewHolder, position: Int) {
        holder.loadData()
    }

    /**
     * Overnight counts are capped so slots stop at the day's end: with startOvernight 21 and
     * fromSearch, at most 24 - 21 = 3 hourly slots, and if the rounded hour is 23 only 1 remains;
     * outside search the cap is 48 - 42 = 6. Other booking types get 6 or 12 minus the current
     * value, shrinking as the time advances.
     */
    override fun getItemCount(): Int {
        return if (fromSearch) {
            if (bookingType == BookingType.Overnight) {
                (24 - HourMinute().roundHour().hour).coerceAtMost(24 - startOvernight)
            } else {
                6 - HourMinute().roundHour().hour
            }
        } else {
            if (bookingType == BookingType.Overnight) {
                (48 - HourMinute().roundMinutes().toInt()).coerceAtMost((48 - startOvernight * 2))
            } else {
                12 - HourMinute().roundMinutes().toInt()
            }
        }
    }

    inner class TimeCheckInOvernightViewHolder(val view: ItemTimeCheckinBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun loadData() {
            // Reset to regular first because a recycled row may still be bold from an earlier
            // selection.
            view.tvTime.loadFontDesign(FontDesign.CONTENT_MEDIUM_REGULAR)

            // RightNow starts from now only on today's date and from zero otherwise; other types
            // start from now once now.toInt() exceeds startOvernight * 2, else from
            // startOvernight; the position is added as an offset. Example: fromSearch, RightNow,
            // today, rounded hour 10, position 2 gives hour 12; on another date it gives hour 2.
            val hourMinute = if (fromSearch) {
                val now = HourMinute().roundHour()
                if (bookingType == BookingType.RightNow) {
                    if (dateCheckIn.isCurrentDate()) {
                        HourMinute(hour = now.hour + adapterPosition)
                    } else {
                        HourMinute(hour = adapterPosition)
                    }
                } else {
                    if (now.toInt() > (startOvernight * 2)) {
                        HourMinute(hour = now.hour + adapterPosition)
                    } else {
                        HourMinute(hour = startOvernight + adapterPosition)
                    }
                }
            } else {
                // Same choice of start in the toInt scale, building each slot from one combined
                // value with HourMinute(Int).
                val now = HourMinute().roundMinutes()
                if (bookingType == BookingType.RightNow) {
                    if (dateCheckIn.isCurrentDate()) {
                        HourMinute(now.toInt() + adapterPosition)
                    } else {
                        HourMinute(adapterPosition)
                    }
                } else {
                    if (now.toInt() > (startOvernight * 2)) {
                        HourMinute(now.toInt() + adapterPosition)
                    } else {
                        HourMinute((startOvernight * 2) + adapterPosition)
                    }
                }
            }

            hourMinuteList.add(hourMinute)
            view.tvTime.text = hourMinute.toString()

            // Both branches set background and text colors so a recycled row never keeps another
            // row's highlight.
            if (timeCheckIn != null) {
                if (hourMinute.compare(timeCheckIn!!)) {
                    view.tvTime.loadFontDesign(FontDesign.CONTENT_MEDIUM_BOLD)
                    view.cvTimeCheckIn.setCardBackgroundColor(
                        ContextCompat.getColor(
                            view.root.context,
                            R.color.primary_00
                        )
                    )
                    view.tvTime.setTextColor(
                        ContextCompat.getColor(
                            view.root.context,
                            R.color.color_primary
                        )
                    )
                } else {
                    view.cvTimeCheckIn.setCardBackgroundColor(
                        ContextCompat.getColor(
                            view.root.context,
                            R.color.neutral_03
                        )
                    )
                    view.tvTime.setTextColor(
                        ContextCompat.getColor(
                            view.root.context,
                            R.color.color_black
                        )
                    )
                }
            } else {
                view.cvTimeCheckIn.setCardBackgroundColor(
                    ContextCompat.getColor(
                        view.root.context,
                        R.color.neutral_03
                    )
                )
                view.tvTime.setTextColor(
                    ContextCompat.getColor(
                        view.root.context,
                        R.color.color_black
                    )
                )
            }

            // Tapping the slot that is already selected does nothing, and the adapter never
            // changes timeCheckIn itself.
            view.root.setOnClickListener {
                if (timeCheckIn != null) {
                    if (!timeCheckIn!!.compare(hourMinute)) {
                        onItemClick?.invoke(hourMinute)
                    }
                } else {
                    onItemClick?.invoke(hourMinute)
                }
            }
        }
    }
}
