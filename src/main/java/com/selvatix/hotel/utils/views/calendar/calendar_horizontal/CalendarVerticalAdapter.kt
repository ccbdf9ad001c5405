/*
 * Shows a vertical list of month cards. Each card has a month-and-year header and a seven-column
 * day grid drawn by DateAdapter. The adapter keeps the check-in and check-out dates, the lock data
 * and the max booking days. Its setters replace these values and rebind every card, and day taps
 * are passed up through onDaysClick.
 */
package com.selvatix.hotel.utils.views.calendar.calendar_horizontal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.time.MaxBookingDays
import com.selvatix.hotel.App
import com.selvatix.hotel.databinding.ItemCalendarVerticalBinding
import com.selvatix.hotel.models.form.DailyLock
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.utils.extensions.dp
import java.util.Calendar
import java.util.Locale

class CalendarVerticalAdapter(
    var dateCheckIn: DateMonthYear,
    var dateCheckOut: DateMonthYear?,
    var onDaysClick: ((DateMonthYear) -> Unit)? = null,
    private var maxBookingDays: MaxBookingDays? = null,
    private var daily: Any? = null,
) : RecyclerView.Adapter<CalendarVerticalAdapter.CalendarHolder>() {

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

    inner class CalendarHolder(val view: ItemCalendarVerticalBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun loadData() {
            val lps = view.lnContainer.layoutParams as ViewGroup.MarginLayoutParams
            // Only the first card gets a 16dp top margin; every card gets a 16dp bottom margin.
            if (absoluteAdapterPosition == 0) lps.setMargins(0.dp, 16.dp, 0.dp, 16.dp)
            else lps.setMargins(0, 0.dp, 0.dp, 16.dp)

            // MonthForm.month is 1-based, so month 3 reads nameMonth[2] and gives "March, <year>";
            // other languages print the number itself.
            view.tvMonthYear.text = if (App.instance.language == "en") {
                "${nameMonth[listMonth[absoluteAdapterPosition].month - 1]}, ${listMonth[absoluteAdapterPosition].year}"
            } else {
                "Tháng ${listMonth[absoluteAdapterPosition].month}, ${listMonth[absoluteAdapterPosition].year}"
            }


            view.rcvDays.apply {
                layoutManager = GridLayoutManager(context, 7)
                // A fresh DateAdapter is built on each bind, so a rebind after
                // notifyDataSetChanged picks up the current dates, lock data and max booking days.
                adapter = DateAdapter(
                    listMonth[absoluteAdapterPosition],
                    dateCheckIn,
                    dateCheckOut,
                    lockDate = daily,
                    bookingType = BookingType.Daily,
                    maxBookingDays = maxBookingDays
                ) { day ->
                    onDaysClick?.invoke(day)
                }
            }
        }
    }

    fun updateCheckInCheckOut(dateCheckIn: DateMonthYear, dateCheckOut: DateMonthYear?) {
        if (this.dateCheckOut == null) {
            this.dateCheckOut = this.dateCheckIn
        }
        this.dateCheckIn = dateCheckIn
        // A null check-out becomes a copy of the new check-in, so the range is a single day.
        if (dateCheckOut == null) {
            this.dateCheckOut =
                DateMonthYear(this.dateCheckIn.date, this.dateCheckIn.month, this.dateCheckIn.year)
        } else {
            this.dateCheckOut = dateCheckOut
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the index of the first card whose month and year match check-in, or null if check-in
     * falls outside the listed months.
     */
    fun findMonthIsActive(): Int? {
        listMonth.forEachIndexed { index, month ->
            if (month.month == dateCheckIn.month && month.year == dateCheckIn.year) {
                return index
            }
        }
        return null
    }

    fun setLockDateAndMaxBookingDays(lockDate: List<DailyLock>?, maxBookingDays: MaxBookingDays?) {
        daily = lockDate
        this.maxBookingDays = maxBookingDays
        notifyDataSetChanged()
    }

    /**
     * After one MonthForm() entry, the loop adds twelve more, one month apart, so there are
     * thirteen cards; Calendar.add rolls the year, so a start in December continues with January
     * of the next year.
     */
    init {
        val calendar = Calendar.getInstance(Locale("vi"))
        listMonth.add(MonthForm())
        for (i in 0 until 12) {
            calendar.add(Calendar.MONTH, 1)
            listMonth.add(MonthForm(calendar))
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CalendarHolder {
        return CalendarHolder(
            ItemCalendarVerticalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The position argument is unused; loadData reads absoluteAdapterPosition itself.
     */
    override fun onBindViewHolder(holder: CalendarHolder, position: Int) {
        holder.loadData()
    }

    override fun getItemCount(): Int {
        return listMonth.size
    }
}
