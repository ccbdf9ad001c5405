/*
 * Shows a scrollable calendar with thirteen month pages, each a seven-column grid of days drawn by
 * a DateAdapter. The check-in and check-out dates, lock dates and booking limit live on this
 * adapter and are handed to a new DateAdapter each time a month is bound, so changing them shows
 * only after a full refresh. Day taps go up through onDaysClick along with the tapped month's
 * position.
 */
package com.selvatix.hotel.utils.views.calendar.calendar_horizontal

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.time.MaxBookingDays
import com.selvatix.hotel.databinding.ItemCalendarBinding
import com.selvatix.hotel.models.DateTimeForm
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import java.util.Calendar
import java.util.Locale

@SuppressLint("NotifyDataSetChanged")
class CalendarAdapter(
    var typeSelect: TypeSelectCalendar,
    var dateTimeForm: DateTimeForm?,
    var disableCurrentDate: Boolean = false,
    var lockDate: Any? = null,
    var maxBookingDays: MaxBookingDays? = null,
    var onDaysClick: ((selectDate: DateMonthYear, index: Int) -> Unit)? = null,
) : RecyclerView.Adapter<CalendarAdapter.CalendarHolder>() {
    val listMonth = mutableListOf<MonthForm>()
    val nameMonth = mutableListOf(
        "January",
        "February",
        "March",
        "April",
        "May",
        "June",
        "July",
        "August",
        "September",
        "October",
        "November",
        "December"
    )

    // The current month followed by the next twelve months
    init {
        listMonth.add(MonthForm())
        // One Calendar is moved forward a month at a time, so each MonthForm gets the month after
        // the one before.
        val calendar = Calendar.getInstance(Locale("vi"))
        for (i in 0 until 12) {
            calendar.add(Calendar.MONTH, 1)
            listMonth.add(MonthForm(calendar))
        }
    }

    fun updateCheckInCheckOut(dateTimeForm: DateTimeForm?) {
        this.dateTimeForm = dateTimeForm
        // A null form is stored but causes no refresh, so the screen keeps showing the old
        // selection until something else triggers a redraw.
        this.dateTimeForm?.let { notifyDataSetChanged() } ?: return
    }

    /**
     * Finds the check-in by matching both month and year. It returns null when there is no
     * check-in or when the check-in falls outside the thirteen listed months.
     */
    fun findMonthIsActive(): Int? {
        dateTimeForm?.dateCheckIn ?: return null
        listMonth.forEachIndexed { index, monthForm ->
            if (monthForm.month == dateTimeForm?.dateCheckIn?.month && monthForm.year == dateTimeForm?.dateCheckIn?.year) {
                return index
            }
        }
        return null
    }

    inner class CalendarHolder(val view: ItemCalendarBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun loadData() {
            view.rcvDays.layoutManager = GridLayoutManager(view.root.context, 7)
            // onBindViewHolder never passes in its position, so the month is read from
            // adapterPosition at bind time.
            val data = listMonth[adapterPosition]
            // A fresh DateAdapter is built on every bind, so it picks up the current dates and
            // limits. Its click callback reads adapterPosition when the tap happens.
            val adapter = DateAdapter(
                monthForm = data,
                dateCheckIn = dateTimeForm?.dateCheckIn?.copy(),
                dateCheckOut = dateTimeForm?.dateCheckOut?.copy(),
                disableCurrentDate = disableCurrentDate,
                lockDate = lockDate,
                maxBookingDays = maxBookingDays,
                onItemClick = {
                    onDaysClick?.invoke(it, adapterPosition)
                }
            )
            view.rcvDays.adapter = adapter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarHolder {
        return CalendarHolder(
            ItemCalendarBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CalendarHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.loadData()
    }

    override fun getItemCount(): Int {
        return listMonth.size
    }

    fun setLockDateAndMaxBookingDays(
        lockDate: List<String>?,
        maxBookingDays: MaxBookingDays?
    ) {
        this.lockDate = lockDate
        this.maxBookingDays = maxBookingDays
        // Every month page is redrawn, because any page may contain locked dates or be affected by
        // the booking limit.
        notifyDataSetChanged()
    }

}
