/*
 * Lists selectable check-in times for one date and decides, on each bind, which of them are
 * disabled. Outside search mode the list holds 48 half-hour slots and in search mode 24 whole
 * hours; on the current date it starts from the rounded present time. A slot is disabled when it
 * falls outside the startHourlyTime/endHourlyTime window, when the LockHotel entry for dateCheckIn
 * locks it, or when its time plus timeUsed leaves the window. Setters and update methods change
 * this shared state and then rebuild or rebind the list. Taps on an enabled slot other than the
 * current selection reach onItemClick.
 */
package com.selvatix.hotel.utils.views.calendar.calendar_horizontal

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
import com.selvatix.hotel.models.form.datetime.compare
import com.selvatix.hotel.models.form.datetime.isCurrentDate
import com.selvatix.hotel.models.form.datetime.roundHour
import com.selvatix.hotel.models.form.datetime.roundMinutes
import com.selvatix.hotel.models.form.datetime.toInt
import com.selvatix.hotel.utils.views.textview.FontDesign

class TimeCheckInAdapter(
    var timeCheckIn: HourMinute?,
    var dateCheckIn: DateMonthYear?,
    var timeUsed: Int,
) : RecyclerView.Adapter<TimeCheckInAdapter.TimeCheckInViewHolder>() {
    /**
     * Called only when a selection already exists, because the click check needs timeCheckIn to be
     * non-null.
     */
    var onItemClick: ((HourMinute) -> Unit)? = null
    private var hourMinuteList: MutableList<HourMinute>? = null
    /**
     * Hours kept free before endHourlyTime. With endHourlyTime 22 and minHour 1, slots whose toInt
     * exceeds 42 are disabled.
     */
    var minHour: Int = 1
    var endHourlyTime: Int = 0
        set(value) {
            field = value
            // Off the current date a change can affect slots on either side of the hour;
            // on it the list is offset from now, so everything is rebound.
            if (this.dateCheckIn != null && this.dateCheckIn!!.isCurrentDate()) {
                this.notifyDataSetChanged()
            } else {
                this.notifyItemRangeChanged(0, itemCount)
            }
        }
    var startHourlyTime: Int = 0
        set(value) {
            field = value
            if (this.dateCheckIn != null && this.dateCheckIn!!.isCurrentDate()) {
                this.notifyDataSetChanged()
            } else {
                this.notifyItemRangeChanged(0, itemCount)
            }
        }

    var lockHotel: LockHotel? = null

    var fromSearch: Boolean = false
        set(value) {
            field = value
            refreshData()
            this.notifyDataSetChanged()
        }

    /**
     * Runs after the property initialisers above, so fromSearch is still false and the first list
     * holds half-hour slots.
     */
    init {
        refreshData()
    }

    private fun refreshData() {

        // On the current date the list is cut to the slots still ahead. If the rounded now has
        // hour 15, the hourly list has 9 entries, 15 to 23. If roundMinutes().toInt() is 29, the
        // half-hour list has 19 entries, 29 to 47.
        val length = if (fromSearch) {
            if (dateCheckIn != null && dateCheckIn!!.isCurrentDate()) {
                24 - HourMinute().roundHour().hour
            } else {
                24
            }

        } else {
            if (dateCheckIn != null && dateCheckIn!!.isCurrentDate()) {
                48 - HourMinute().roundMinutes().toInt()
            } else {
                48
            }
        }
        // The same list object is cleared and refilled rather than replaced.
        if (hourMinuteList == null) {
            hourMinuteList = mutableListOf()
        } else {
            hourMinuteList?.clear()
        }
        (0 until length).forEach { index ->
            if (fromSearch) {
                val hourMinuteInit = HourMinute().roundHour()
                hourMinuteList?.add(if (dateCheckIn != null && dateCheckIn!!.isCurrentDate()) HourMinute(hour = hourMinuteInit.hour + index) else HourMinute(hour = index))


            } else {
                val hourMinuteInit = HourMinute().roundMinutes()
                hourMinuteList?.add(if (dateCheckIn != null && dateCheckIn!!.isCurrentDate()) HourMinute(hourMinuteInit.toInt() + index) else HourMinute(index))

            }
        }
    }

    fun changeFromSearch(fromSearch: Boolean) {
        this.fromSearch = fromSearch
    }

    fun updateDateCheckIn(dateCheckIn: DateMonthYear?) {
        // A null date is ignored, leaving the current list and date in place.
        if (dateCheckIn != null) {
            this.dateCheckIn = dateCheckIn
            refreshData()
            this.notifyDataSetChanged()

        }

    }

    fun notifyItemChangedTimeCheckIn(timeCheckIn: HourMinute?) {

        // A null time leaves the selection unchanged.
        if (timeCheckIn != null) {
            if (this.timeCheckIn != null) {
                this.notifyItemChanged(this.timeCheckIn!!.toInt())
            }
            this.timeCheckIn = timeCheckIn
            this.notifyDataSetChanged()
        }

    }

    /**
     * timeUsed feeds the lock check and the window check on every slot, so all rows are rebound.
     */
    fun notifyItemChangedTimeUsed(timeUsed: Int) {
        this.timeUsed = timeUsed
        this.notifyDataSetChanged()
    }

    inner class TimeCheckInViewHolder(val view: ItemTimeCheckinBinding) :
        RecyclerView.ViewHolder(view.root) {

        @SuppressLint("SetTextI18n")
        fun loadData() {
            hourMinuteList?.let {
                val hm = it[adapterPosition]
                hm?.let {
                    view.tvTime.text = it.toString().trim()
                    // disable is reset on every bind, and the checks below recompute it from the
                    // current state.
                    it.disable = false
                    view.tvTime.loadFontDesign(FontDesign.CONTENT_MEDIUM_REGULAR)
                    // toInt is compared with hours doubled, so it counts half-hours. With
                    // startHourlyTime 8, slots below 16 are disabled.
                    if ((endHourlyTime > 0 && it.toInt() > (endHourlyTime - minHour) * 2) || it.toInt() < startHourlyTime * 2) {
                        it.disable = true
                    }
                    if (lockHotel != null && lockHotel!!.hourly != null && !lockHotel!!.hourly.isNullOrEmpty() && dateCheckIn != null) {
                        val lockHourly = lockHotel!!.hourly!!.firstOrNull {
                            dateCheckIn!!.compare(DateMonthYear(it.date)) == 0
                        }
                        if (lockHourly != null) {
                            // On a fully locked day only the current selection stays enabled, and
                            // this assignment overrides the window check above. The checks that
                            // follow can still disable it.
                            if (lockHourly.lockDay) {

                                it.disable = if (timeCheckIn != null)
                                    !it.compare(timeCheckIn!!)
                                else
                                    true
                            } else {
                                if (lockHourly.disableTimeForCheckIn(it, timeUsed)) {
                                    view.cvTimeCheckIn.setCardBackgroundColor(
                                        ContextCompat.getColor(
                                            view.root.context, R.color.neutral_03
                                        )
                                    )
                                    view.tvTime.setTextColor(
                                        ContextCompat.getColor(
                                            view.root.context, R.color.gray_scale_06
                                        )
                                    )
                                    it.disable = true
                                }
                            }

                        }
                    }
                    if (!fromSearch) {
                        // A copy is shifted by timeUsed so the listed slot keeps its own time. The
                        // stay must end inside the window, for example at most 44 when
                        // endHourlyTime is 22.
                        val clone = it.clone().appendTime(timeUsed)
                        if (clone.toInt() > endHourlyTime * 2 || clone.toInt() < startHourlyTime * 2) {
                            it.disable = true
                        }
                    }

                    // unavailableCheckInTime entries are matched exactly against the slot's
                    // toString text.
                    if (!lockHotel?.hourly.isNullOrEmpty() && dateCheckIn != null) {
                        val disabledHour =
                            lockHotel?.hourly?.firstOrNull { dateCheckIn!!.compare(DateMonthYear(it.date)) == 0 }
                        val find =
                            disabledHour?.unavailableCheckInTime?.firstOrNull { item -> item == it.toString() }
                        if (find != null) {
                            it.disable = true
                        }
                    }
                    // The selected slot gets the highlight even if a rule above disabled it.
                    if (timeCheckIn != null && it compare timeCheckIn!!) {
                        view.tvTime.loadFontDesign(FontDesign.CONTENT_MEDIUM_BOLD)
                        view.cvTimeCheckIn.setCardBackgroundColor(
                            ContextCompat.getColor(
                                view.root.context, R.color.primary_00
                            )
                        )
                        view.tvTime.setTextColor(
                            ContextCompat.getColor(
                                view.root.context, R.color.color_primary
                            )
                        )

                    } else {
                        // Disabled and enabled slots share the same background and differ only in
                        // text colour.
                        if (it.disable) {
                            view.cvTimeCheckIn.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    view.root.context, R.color.neutral_03
                                )
                            )
                            view.tvTime.setTextColor(
                                ContextCompat.getColor(
                                    view.root.context, R.color.content_on_btndisable
                                )
                            )

                        } else {
                            view.cvTimeCheckIn.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    view.root.context, R.color.neutral_03
                                )
                            )
                            view.tvTime.setTextColor(
                                ContextCompat.getColor(
                                    view.root.context, R.color.color_black
                                )
                            )
                        }
                    }
                    // The listener is replaced on each bind and captures that bind's slot, so a
                    // tap refers to the slot currently shown.
                    view.root.setOnClickListener { _ ->
                        if (!it.disable && timeCheckIn != null && !(timeCheckIn!! compare it))
                            onItemClick?.invoke(it)
                    }
                }
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TimeCheckInViewHolder {
        return TimeCheckInViewHolder(
            ItemTimeCheckinBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: TimeCheckInViewHolder, position: Int) {
        holder.loadData()
    }

    override fun getItemCount(): Int = hourMinuteList?.size ?: 0
    /**
     * Linear search using compare. Returns -1 when the time is not in the list, such as a time
     * before the rounded now on the current date.
     */
    fun getPosition(timeCheckIn: HourMinute): Int {
        hourMinuteList?.forEachIndexed { index, hm ->
            if (timeCheckIn compare hm) {
                return index
            }
        }
        return -1
    }


    /**
     * Passing null clears all lock rules. Every row is rebound because any slot's state may
     * change.
     */
    fun updateLockHotel(lockHotel: LockHotel?) {
        this.lockHotel = lockHotel
        this.notifyDataSetChanged()

    }
}
