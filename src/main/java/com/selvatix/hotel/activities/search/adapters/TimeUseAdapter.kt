/*
 * Lists ten fixed choices of how many hours to stay, where row p stands for p+1 hours, and
 * disables the ones that can't be picked. Each bind recomputes the enabled state from minHour,
 * endHourlyTime, the check-in time, the check-in date and the hotel's hourly locks. It then styles
 * the row as selected, disabled or normal. updateDateCheckIn and the endHourlyTime and minHour
 * setters redraw rows, but assigning lockHotel or timeCheckIn does not. A tap on an enabled row
 * only reports the hour count through onItemClick, and the highlight moves only when
 * notifyItemChangeTimeUsed is called.
 */
package com.selvatix.hotel.activities.search.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemTimeCheckinBinding
import com.selvatix.hotel.models.form.LockHotel
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.form.datetime.HourMinute
import com.selvatix.hotel.models.form.datetime.appendTime
import com.selvatix.hotel.models.form.datetime.toInt
import com.selvatix.hotel.utils.views.textview.FontDesign

class TimeUseAdapter(
    var timeCheckIn: HourMinute?,
    var timeUsed: Int,
    var dateCheckIn: DateMonthYear?
) : RecyclerView.Adapter<TimeUseAdapter.TimeUseViewHolder>() {
    /**
     * Assigning this directly or through updateLockHotel triggers no redraw. Rows reflect new
     * locks only when they are next bound.
     */
    var lockHotel: LockHotel? = null

    fun updateDateCheckIn(dateCheckIn: DateMonthYear) {
        this.dateCheckIn = dateCheckIn
        notifyDataSetChanged()
    }

    var onItemClick: ((timeUsed: Int) -> Unit)? = null

    /**
     * The default of -1, or any negative value, skips the end-time check in loadData.
     */
    var endHourlyTime: Int = -1
    @SuppressLint("NotifyDataSetChanged")
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    var minHour: Int = 1
    @SuppressLint("NotifyDataSetChanged")
    set(value) {
        val oldValue = field
        field = value
        // Positions 0 to the larger of the old and new value, minus 1, are rebound. Zero or
        // negative values rebind nothing.
        notifyItemRangeChanged(0, maxOf(oldValue, value, 0))
    }

    /**
     * Rebinds only the old and new selected rows. For example, changing timeUsed from 3 to 5
     * rebinds positions 2 and 4.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyItemChangeTimeUsed(value: Int){
        notifyItemChanged(timeUsed - 1)
        timeUsed = value
        notifyItemChanged(value - 1)
    }

    inner class TimeUseViewHolder(val binding: ItemTimeCheckinBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The enabled state is reset to true on every bind because recycled views keep the state
         * from their previous bind.
         */
        fun loadData() = with(binding) {
            root.isEnabled = true
            tvTime.loadFontDesign(FontDesign.CONTENT_MEDIUM_REGULAR)

            if ((adapterPosition + 1) < minHour)
                root.isEnabled = false

            else if(endHourlyTime >= 0){
                timeCheckIn?.let{
                    val time  = it.toInt() + 2 * (adapterPosition + 1)
                    if(time > endHourlyTime * 2)
                        root.isEnabled = false
                }
            }

            timeCheckIn?.let {
                val timeCheckOut = it.clone().appendTime(adapterPosition+1)
                // Only the first hourly lock whose date equals dateCheckIn applies. A null
                // dateCheckIn matches no lock.
                lockHotel?.hourly?.let { listLockDate ->
                    val lockDate =
                        listLockDate.find { hourlyLock ->
                            if(dateCheckIn!= null)
                            dateCheckIn!!.compare(DateMonthYear(hourlyLock.date)) == 0
                            else false
                        }
                    lockDate?.let { hourlyLock ->
                        if (hourlyLock.lockDay)
                            // On a fully locked day this overrides the checks above and leaves
                            // only the currently selected hour count enabled.
                            root.isEnabled = timeUsed == (adapterPosition + 1)
                        else if (hourlyLock.disableTimeUsed(
                                timeCheckIn!!.clone(),
                                timeCheckOut
                            ))
                            root.isEnabled = false
                    }
                }
            }

            // The selected style wins over the disabled style, so a selected row that is disabled
            // still shows as selected.
            if (timeUsed == adapterPosition + 1) {
                tvTime.loadFontDesign(FontDesign.CONTENT_MEDIUM_BOLD)
                cvTimeCheckIn.setCardBackgroundColor(
                    ContextCompat.getColor(root.context, R.color.primary_00)
                )
                tvTime.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.color_primary
                    )
                )
            }else if (!root.isEnabled) {
                cvTimeCheckIn.setCardBackgroundColor(
                    ContextCompat.getColor(root.context, R.color.neutral_03)
                )
                tvTime.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.content_on_btndisable
                    )
                )
            }else {
                cvTimeCheckIn.setCardBackgroundColor(
                    ContextCompat.getColor(root.context, R.color.neutral_03)
                )
                tvTime.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.color_black
                    )
                )
            }
            tvTime.text = "${(adapterPosition + 1)} ${root.context.getString(R.string.lbl_hour)}"

            // The listener reads adapterPosition at tap time, not at bind time, so it reports the
            // row's current position.
            root.setOnClickListener {
                if (root.isEnabled)
                    onItemClick?.invoke(adapterPosition + 1) ?: return@setOnClickListener
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeUseViewHolder {
        return TimeUseViewHolder(
            ItemTimeCheckinBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: TimeUseViewHolder, position: Int) {
        holder.loadData()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateLockHotel(lockHotel: LockHotel?) {
        this.lockHotel = lockHotel
    }

    /**
     * The count is fixed, so the choices always cover 1 to 10 hours.
     */
    override fun getItemCount() = 10
}
