/*
 * Vertical month calendar for choosing a check-in and check-out range. CalendarVerticalAdapter
 * reports each tap through onDaysClick. The tap is resolved into a check-in and an optional
 * check-out, and the range is checked against a 14- or 30-night cap. Accepted changes go through
 * updateCheckInCheckOut, which keeps dateTimeForm and the adapter in step, scrolls to the active
 * month and fires onChangeDate.
 */
package com.selvatix.hotel.utils.views.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.time.MaxBookingDays
import com.selvatix.hotel.databinding.ViewCalendarVerticalBinding
import com.selvatix.hotel.models.DateTimeForm
import com.selvatix.hotel.models.form.DailyLock
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.utils.extensions.daysBetween
import com.selvatix.hotel.utils.views.calendar.calendar_horizontal.CalendarVerticalAdapter
import com.selvatix.hotel.utils.views.calendar.calendar_horizontal.HeaderMonthAdapter
import com.selvatix.hotel.R

class CalendarVertical @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Chooses the night cap used in onDaysClick: 14 when true, 30 otherwise.
     */
    var isAgoda = false
    var fromSearch = true
    val binding = ViewCalendarVerticalBinding.inflate(LayoutInflater.from(context), this, true)
    var calendarAdapter: CalendarVerticalAdapter
    var onChangeDate: (() -> Unit)? = null
    var dateTimeForm = DateTimeForm(BookingType.Daily)

    init {
        binding.rcvHeaderMonth.layoutManager = GridLayoutManager(context, 7)
        binding.rcvHeaderMonth.adapter = HeaderMonthAdapter()
        // Falls back to a new DateMonthYear and writes it back, so the form and the adapter start
        // from the same check-in.
        val checkIn = dateTimeForm.dateCheckIn ?: DateMonthYear()
        dateTimeForm.dateCheckIn = checkIn
        val checkOut = dateTimeForm.dateCheckOut

        calendarAdapter = CalendarVerticalAdapter(checkIn, checkOut)

        calendarAdapter.onDaysClick = {
            var selectDate: DateMonthYear? = it
            // The tapped day closes an open selection as check-out, otherwise it starts a new check-in
            val checkInFix: DateMonthYear = when {
                // This is the restart case: a check-out is set, and either it differs from
                // check-in or check-in compares at or after the tapped day. Clearing selectDate
                // sends the tap to the update with a null check-out.
                calendarAdapter.dateCheckOut != null && (calendarAdapter.dateCheckOut!!.compare(
                    calendarAdapter.dateCheckIn
                ) != 0 || calendarAdapter.dateCheckIn.compare(it) >= 0) -> {
                    selectDate = null
                    it
                }

                else -> calendarAdapter.dateCheckIn
            }
            selectDate?.let { dateCheckOut ->
                val days = checkInFix.toString().daysBetween(dateCheckOut.toString())
                val maxDateCanBook = if (isAgoda) 14 else 30
                // Example: with no check-out set and daysBetween giving 20, a non-Agoda tap
                // becomes the check-out. A result of 40, or null, shows the warning and leaves the
                // selection and onChangeDate untouched.
                if (days != null && days <= maxDateCanBook) {
                    updateCheckInCheckOut(checkInFix, dateCheckOut)
                } else {
                    Toast.makeText(
                        context,
                        context.getString(R.string.msg_agoda_warning_choose_date, maxDateCanBook),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } ?: kotlin.run {
                // Starts a new selection that has only a check-in; the adapter receives a null
                // check-out.
                updateCheckInCheckOut(checkInFix, null)
            }
        }
        binding.rcvCalendar.also {
            it.layoutManager = LinearLayoutManager(
                context, RecyclerView.VERTICAL, false
            )
            it.adapter = calendarAdapter
        }
    }

    fun setLockDateAndMaxBookingDays(lockDate: List<DailyLock>?, maxBookingDays: MaxBookingDays?) {
        calendarAdapter.setLockDateAndMaxBookingDays(lockDate, maxBookingDays)
    }

    fun updateCheckInCheckOut(dateCheckIn: DateMonthYear, dateCheckOut: DateMonthYear?) {
        dateTimeForm.dateCheckIn = dateCheckIn
        dateTimeForm.dateCheckOut = dateCheckOut
        dateTimeForm.dateCheckIn?.let { dateCheckIn ->
            calendarAdapter.updateCheckInCheckOut(dateCheckIn, dateTimeForm.dateCheckOut)
        }
        // Falls back to the first position when the adapter reports no active month.
        binding.rcvCalendar.scrollToPosition(calendarAdapter.findMonthIsActive() ?: 0)
        // Reached only through this method, so listeners are not notified when a range is
        // rejected.
        onChangeDate?.invoke()
    }
}
