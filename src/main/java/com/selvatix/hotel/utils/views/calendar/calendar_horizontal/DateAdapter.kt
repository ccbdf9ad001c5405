/*
 * Builds the day grid for one month of a horizontal calendar and draws each day cell, marking
 * which days can be picked. The init block builds every cell once. It adds leading offset cells,
 * turns past days inactive, and applies lock rules: Overnight looks days up by their API date
 * string, Daily checks DailyLock ranges. DateHolder.setupData applies more rules each time a cell
 * is bound, styles the check-in/check-out selection, and on click checks the max-booking limit
 * before calling onItemClick. Both stages write isActive on the same list items, so what one bind
 * decides is still there at the next bind.
 */
package com.selvatix.hotel.utils.views.calendar.calendar_horizontal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.time.MaxBookingDays
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemCalendarDateBinding
import com.selvatix.hotel.models.form.DailyLock
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.form.datetime.HourMinute
import com.selvatix.hotel.models.form.datetime.isCurrentDate
import com.selvatix.hotel.models.form.datetime.toShowUI
import com.selvatix.hotel.models.form.datetime.toStringAPI
import com.selvatix.hotel.utils.views.textview.FontDesign
import java.util.Calendar

/**
 * init reads lockDate and bookingType only once. Changing these vars later affects bind and click
 * behaviour but does not rebuild the grid or its init-time active flags.
 */
class DateAdapter(
    private val monthForm: MonthForm,
    val dateCheckIn: DateMonthYear?,
    private val dateCheckOut: DateMonthYear?,
    var disableCurrentDate: Boolean = false,
    var lockDate: Any? = null,
    var bookingType: BookingType = BookingType.Overnight,
    var maxBookingDays: MaxBookingDays? = null,
    val onItemClick: ((DateMonthYear) -> Unit)? = null
) : ListAdapter<DateMonthYear, DateAdapter.DateHolder>(DiffCallback()) {

    // Danh sách được khởi tạo một lần
    private val listDateMonthYear: MutableList<DateMonthYear> = mutableListOf()
    /**
     * Set only in Daily mode when check-in equals check-out. It is the from date of the first
     * DailyLock, in list order, whose from comes after check-in.
     */
    private var lockDateNearestDateCheckIn: DateMonthYear? = null

    init {
        val tempDate = DateMonthYear() // Lưu ngày hiện tại
        // Number of empty leading cells placed before day 1 of the month.
        val numberDateLastMonth = numberDateLastMonth()
        var mapLockDateLong: MutableMap<Any?, Any?>? = null

        if (lockDate is MutableList<*> && bookingType == BookingType.Overnight) {
            // Each element maps to itself, so the map acts as a set. It is looked up by
            // toStringAPI() keys, and a non-empty String value means that date is locked.
            mapLockDateLong = (lockDate as MutableList<*>).associateWith { it }.toMutableMap()
        }

        if (dateCheckIn != null && dateCheckIn.compare(dateCheckOut) == 0 && bookingType == BookingType.Daily) {
            if (lockDate is MutableList<*>) {
                val listLockDate = lockDate as MutableList<DailyLock>
                val k = listLockDate.firstOrNull {
                    dateCheckIn.compare(DateMonthYear(it.from ?: "")) < 0
                }
                if (k != null && k.from != null)
                    lockDateNearestDateCheckIn = DateMonthYear(k.from)
            }
        }

        // One cell per day of the month, plus the leading cells, plus one extra. With 2 leading
        // cells and a 30-day month this gives 33 cells, and the last one (day 31) is hidden at
        // bind because it exceeds daysInMonth.
        val totalDaysInGrid =
            DateMonthYear(1, monthForm.month, monthForm.year).daysInMonth + numberDateLastMonth + 1

        for (i in 0 until totalDaysInGrid) {
            // With 2 leading cells, i=0 gives day -1, i=1 gives 0 and i=2 gives 1. Leading cells
            // therefore carry day values of zero or less.
            val day = i - numberDateLastMonth + 1
            val date = DateMonthYear(day, monthForm.month, monthForm.year)

            // null means no decision yet, so the item keeps its own isActive. The checks below set
            // false for any day before today by comparing year, then month, then day number.
            var isActiveDecision: Boolean? = null

            // Cấp 1: Kiểm tra nhanh ngày quá khứ
            if (tempDate.year > monthForm.year) isActiveDecision = false
            else if (tempDate.year == monthForm.year && tempDate.month > monthForm.month) isActiveDecision =
                false
            else if (tempDate.year == monthForm.year && tempDate.month == monthForm.month && tempDate.date > date.date) isActiveDecision =
                false

            // Lock rules run only for days that are not past, are currently active, and only when
            // lock data exists.
            if (isActiveDecision == null && date.isActive && lockDate != null) {
                // Cấp 2: Chỉ thực hiện các logic phức tạp khi thực sự cần

                if (bookingType == BookingType.Overnight) {
                    // Logic cho Overnight
                    if (mapLockDateLong != null) {
                        val dateKey = date.toStringAPI()
                        val isLocked = !(mapLockDateLong[dateKey] as String?).isNullOrEmpty()

                        if (isLocked) {
                            // A locked current day stays bookable until 05:30 inclusive, but only
                            // if yesterday is not locked. At 05:30 the exception still applies; at
                            // 05:31 the day is inactive.
                            val isCurrentDay = date.isCurrentDate()
                            val currentTime = HourMinute()
                            isActiveDecision =
                                if (isCurrentDay && (currentTime.hour < 5 || currentTime.hour == 5 && currentTime.minutes <= 30)) {
                                    // NGOẠI LỆ: Cho phép nếu ngày hôm qua không bị khóa
                                    (mapLockDateLong[date.yesterdate.toStringAPI()] as String?)
                                        .isNullOrEmpty()
                                } else {
                                    false
                                }
                        }
                    }
                } else if (lockDate is MutableList<*>) {
                    // The loop never breaks, but the results cannot conflict. When nearest is set,
                    // only the nearest date can be set to true. When nearest is null, only false
                    // can be set.
                    for (lock in (lockDate as MutableList<*>).filterIsInstance<DailyLock>()) {
                        val fromDate = lock.from?.let { DateMonthYear(it) }
                        val toDate = lock.to?.let { DateMonthYear(it) }
                        val nearest = lockDateNearestDateCheckIn

                        // NGOẠI LỆ: Không bị khóa nếu đó là ngày bắt đầu của khoảng khóa gần nhất
                        if (nearest != null && date.compare(nearest) == 0) {
                            // The nearest lock start stays active even if it falls inside a lock
                            // range.
                            isActiveDecision = true
                        } else if (nearest == null && fromDate != null && toDate != null && day >= 0 && date.isWithinRange(
                                fromDate,
                                toDate
                            )
                        ) {
                            // Khi có ngày khóa gần nhất, các ngày trong khoảng khóa được xử lý lúc bind
                            isActiveDecision = false
                        }
                    }
                }
            }

            // Only days that received a decision are changed.
            isActiveDecision?.let { date.isActive = it }
            listDateMonthYear.add(date)
        }

        submitList(listDateMonthYear)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateHolder {
        val view = ItemCalendarDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DateHolder(view)
    }

    override fun onBindViewHolder(holder: DateHolder, position: Int) {
        // setupData can write isActive on the list item, so the result of one bind carries into
        // later binds of the same position.
        holder.setupData(currentList[position], position)
    }

    /**
     * Compares the day number against the adapter's own month and year, not the cell's. A null
     * reference date always gives false.
     */
    fun isSelectedDays(date: Int, otherDateMonthYear: DateMonthYear?): Boolean {
        return otherDateMonthYear?.let {
            // Phải kiểm tra đủ cả 3: năm, tháng, và ngày
            monthForm.year == it.year && monthForm.month == it.month && date == it.date
        } ?: false
    }

    override fun getItemCount() = currentList.size

    /**
     * With firstDaysInWeek = 4 there are 2 leading cells. With firstDaysInWeek = 1 the result is
     * -1, so 6 is used instead.
     */
    private fun numberDateLastMonth(): Int {
        val leng = monthForm.firstDaysInWeek - 2
        return if (leng < 0) 6 else leng
    }

    inner class DateHolder(val view: ItemCalendarDateBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun setupData(dateMonthYear: DateMonthYear, position: Int) {
            val numberDateLastMonth = numberDateLastMonth()

            // Logic hiển thị ngày
            view.tvDays.visibility = View.VISIBLE
            // Offset cells and the extra cell after the month end are hidden. Hidden cells are
            // also disabled by the isEnabled rule below.
            if (position >= numberDateLastMonth) {
                if (dateMonthYear.date > monthForm.daysInMonth) {
                    view.tvDays.visibility = View.GONE
                } else {
                    view.tvDays.text = dateMonthYear.date.toString()
                }
            } else {
                view.tvDays.visibility = View.GONE
            }
            // Full alpha is restored first because holders are recycled. A dimmed alpha is what
            // later marks the cell as disabled.
            view.tvDays.alpha = 1.0f

            // Logic vô hiệu hóa ngày
            if (disableCurrentDate && dateMonthYear.isCurrentDate()) {
                // This writes to the item itself, so today stays inactive even if
                // disableCurrentDate is later turned off.
                dateMonthYear.isActive = false
            }
            if (lockDate != null && dateMonthYear.isActive && bookingType == BookingType.Daily) {
                // Single-day Daily selection with a lock after it. Earlier days are disabled only
                // if they fall inside some DailyLock range. The lock start itself stays active,
                // and every later day becomes inactive.
                if (dateCheckIn != null && dateCheckOut != null && dateCheckIn.compare(dateCheckOut) == 0 && lockDateNearestDateCheckIn != null) {
                    val compare = dateMonthYear.compare(lockDateNearestDateCheckIn!!)
                    if (compare < 0) {
                        if (lockDate is MutableList<*>) {
                            (lockDate as MutableList<*>).filterIsInstance<DailyLock>().forEach {
                                val from = it.from?.let { f -> DateMonthYear(f) }
                                val to = it.to?.let { t -> DateMonthYear(t) }
                                // Leading cells with a negative day number are skipped.
                                if (dateMonthYear.date >= 0 && from != null && to != null && dateMonthYear.isWithinRange(from, to)) {
                                    dateMonthYear.isActive = false
                                }
                            }
                        }
                    } else {
                        dateMonthYear.isActive = compare == 0
                    }
                }
            }

            // Logic màu sắc và font chữ
            if (!dateMonthYear.isActive) {
                // The 0.5 alpha is what makes isEnabled false below.
                view.tvDays.alpha = 0.5f
                view.tvDays.setTextColor(ContextCompat.getColor(view.root.context, R.color.content_on_input_disable))
            } else {
                view.tvDays.setTextColor(ContextCompat.getColor(view.root.context, R.color.color_black))
            }
            // Computed before the selection styling. That styling resets alpha to 1 afterwards,
            // but it does not re-enable an inactive day.
            view.tvDays.isEnabled = (view.tvDays.visibility == View.VISIBLE) && (view.tvDays.alpha == 1f)
            view.tvDays.loadFontDesign(FontDesign.CONTENT_MEDIUM_REGULAR)

            // Logic set màu tô vùng chọn
            if (dateCheckIn != null && dateCheckOut != null && dateCheckIn.isRange(dateCheckOut) == TypeSelectCalendar.Range) {
                if (dateCheckIn.toLong() < dateMonthYear.toLong() && dateCheckOut.toLong() > dateMonthYear.toLong()) {
                    if (view.tvDays.visibility == View.VISIBLE) {
                        view.rltContainer.setBackgroundColor(ContextCompat.getColor(view.root.context, R.color.primary_00))
                        view.tvDays.setTextColor(ContextCompat.getColor(view.root.context, R.color.color_primary))
                        view.tvDays.loadFontDesign(FontDesign.CONTENT_MEDIUM_BOLD)
                        view.tvDays.alpha = 1.0f
                    }
                }

                if (isSelectedDays(dateMonthYear.date, dateCheckIn)) {
                    view.tvDays.setTextColor(ContextCompat.getColor(view.root.context, R.color.color_primary))
                    view.tvDays.loadFontDesign(FontDesign.CONTENT_MEDIUM_BOLD)
                    view.tvDays.setBackgroundColor(ContextCompat.getColor(view.root.context, R.color.primary_00))
                    view.rltContainer.setBackgroundResource(R.drawable.bg_selected_range_start)
                    view.tvDays.alpha = 1.0f
                }
                if (isSelectedDays(dateMonthYear.date, dateCheckOut)) {
                    view.tvDays.setTextColor(ContextCompat.getColor(view.root.context, R.color.color_primary))
                    view.tvDays.loadFontDesign(FontDesign.CONTENT_MEDIUM_BOLD)
                    view.tvDays.setBackgroundColor(ContextCompat.getColor(view.root.context, R.color.primary_00))
                    view.rltContainer.setBackgroundResource(R.drawable.bg_selected_range_end)
                    view.tvDays.alpha = 1.0f
                }
            } else {
                if (isSelectedDays(dateMonthYear.date, dateCheckIn)) {
                    view.tvDays.setTextColor(ContextCompat.getColor(view.root.context, R.color.color_primary))
                    view.tvDays.loadFontDesign(FontDesign.CONTENT_MEDIUM_BOLD)
                    view.rltBackgroundDays.setBackgroundResource(R.drawable.circle_clicked_bg)
                    view.rltBackgroundDays.backgroundTintList = ContextCompat.getColorStateList(view.root.context, R.color.primary_00)
                    view.tvDays.alpha = 1.0f
                } else {
                    // Clears highlight backgrounds left on recycled holders from an earlier
                    // selection.
                    view.rltContainer.setBackgroundColor(ContextCompat.getColor(view.root.context, R.color.white))
                    view.rltBackgroundDays.setBackgroundColor(ContextCompat.getColor(view.root.context, R.color.white))
                }
            }

            view.root.setOnClickListener {
                if (view.tvDays.isEnabled) {
                    // In Overnight mode, tapping the day that is already check-in does nothing.
                    if (bookingType == BookingType.Overnight && isSelectedDays(
                            dateMonthYear.date,
                            dateCheckIn
                        )
                    ) return@setOnClickListener

                    maxBookingDays?.let {
                        // Hourly and Overnight use their own limits; every other booking type uses
                        // daily.
                        val max = when (bookingType) {
                            BookingType.Hourly -> it.hourly
                            BookingType.Overnight -> it.overnight
                            else -> it.daily
                        }
                        // The limit is today plus max days. For example, with max = 30 the toast
                        // shows today plus 29 days as the last bookable date.
                        val maxbooking = DateMonthYear().appendDays(max)
                        if (maxbooking.diffDate(dateMonthYear) >= 0) {
                            // The clone keeps maxbooking's own Calendar from being shifted by the
                            // add(-1) below.
                            val c = maxbooking.calendar?.clone() as Calendar
                            c.add(Calendar.DATE, -1)
                            val maxBookingToShow = DateMonthYear(c)
                            val text =
                                view.root.context.getString(R.string.can_not_book_after) + " " + maxBookingToShow.toShowUI(
                                    "dd MMM, yyyy"
                                )
                            Toast.makeText(view.root.context, text, Toast.LENGTH_LONG).show()
                        } else {
                            onItemClick?.invoke(dateMonthYear)
                        }
                    } ?: onItemClick?.invoke(dateMonthYear)
                }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<DateMonthYear>() {
        override fun areItemsTheSame(oldItem: DateMonthYear, newItem: DateMonthYear): Boolean {
            // Cells count as the same item when their dates are equal.
            return oldItem.compare(newItem) == 0
        }

        override fun areContentsTheSame(oldItem: DateMonthYear, newItem: DateMonthYear): Boolean {
            // Only isActive is compared, so DiffUtil treats changes in other fields as no content
            // change.
            return oldItem.isActive == newItem.isActive
        }
    }
}
