/*
 * A booking-time picker for overnight stays that combines a horizontal calendar with two
 * horizontal time lists, one for right-now check-ins and one for overnight check-ins. All three
 * write into a single shared DateTimeForm: a calendar date change or a list click rewrites the
 * form's dates and times. Each change then pushes the chosen check-in time to both adapters and
 * fires onChangeDateTime. loadData replays a stored check-in time through the matching list's
 * click handler so the usual rules rebuild the form. updateStartOvernight shows or hides the time
 * sections based on the current clock, the check-in date and the hotel's locked overnight dates.
 */
package com.selvatix.hotel.utils.views.selecttime

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.time.MaxBookingDays
import com.selvatix.hotel.databinding.ViewSelectTimeOvernightBinding
import com.selvatix.hotel.models.DateTimeForm
import com.selvatix.hotel.models.form.LockHotel
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.form.datetime.HourMinute
import com.selvatix.hotel.models.form.datetime.isCurrentDate
import com.selvatix.hotel.models.form.datetime.roundHour
import com.selvatix.hotel.models.form.datetime.toInt
import com.selvatix.hotel.utils.views.calendar.calendar_horizontal.TimeCheckInOvernightAdapter

class SelectTimeOvernightView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(
    context, attributeSet, defStyleAttr
) {
    val binding =
        ViewSelectTimeOvernightBinding.inflate(LayoutInflater.from(context), this, true)
    var onChangeDateTime: (() -> Unit)? = null
    var fromRoomDetail = false
    /**
     * Setting this forces creation of both lazy adapters, which reads dateTimeForm and so may
     * create the default form first.
     */
    var fromSearch = true
        set(value) {
            field = value
            timeCheckInRightNowAdapter.changeFromSearch(field)
            timeUseAdapter.changeFromSearch(field)
        }

    /**
     * Pushes the new hour to the overnight adapter and the form, then recomputes section
     * visibility.
     */
    var startOvernight = 21
        set(value) {
            field = value
            timeUseAdapter.startOvernight = field
            dateTimeForm?.startOvernight = field
            updateStartOvernight()
        }
    /**
     * Used as the check-out hour, at zero minutes, outside search mode.
     */
    var endOvernight = 12
    private var _lockHotel: LockHotel? = null

    /**
     * Built on first access from the form's current check-in time and date. fromSearch is captured
     * only at creation; later changes arrive through changeFromSearch.
     */
    private val timeCheckInRightNowAdapter by lazy {
        TimeCheckInOvernightAdapter(
            dateTimeForm!!.timeCheckIn,
            dateTimeForm!!.dateCheckIn,
            BookingType.RightNow,
            fromSearch,
        )
    }

    private val timeUseAdapter by lazy {
        TimeCheckInOvernightAdapter(
            dateTimeForm!!.timeCheckIn,
            dateTimeForm!!.dateCheckIn,
            BookingType.Overnight,
            fromSearch,
        )
    }

    /**
     * The getter creates a default overnight form on first read, so reads never yield null.
     */
    var dateTimeForm: DateTimeForm? = null
        get() {
            if (field == null) {
                field =
                    DateTimeForm(BookingType.Overnight, startOvernight = startOvernight)
            }
            return field!!
        }
        set(value) {
            field = value
            binding.calendarHorizontal.disableCurrentDate = value?.disableCurrentDate == true
            binding.calendarHorizontal.updateDateTimeForm(value?.clone())
            // Assigning null leaves both adapters holding their previous time and date.
            value?.let {
                timeUseAdapter.timeCheckIn = it.timeCheckIn
                timeUseAdapter.dateCheckIn = it.dateCheckIn
                timeCheckInRightNowAdapter.timeCheckIn = it.timeCheckIn
                timeCheckInRightNowAdapter.dateCheckIn = it.dateCheckIn

            }
        }

    init {
        onChangeDateTime?.invoke()
        binding.calendarHorizontal.disableCurrentDate = dateTimeForm!!.disableCurrentDate
        binding.calendarHorizontal.updateCheckInCheckOut(dateTimeForm)
        // The callback passes the check-in date and a second date, which is stored as the
        // check-out date; the third argument is ignored.
        binding.calendarHorizontal.onChangeDate = { dateCheckIn, year, _ ->
            val currentDate = dateCheckIn.isCurrentDate()
            updateStartOvernight(dateCheckIn)
            if (fromSearch) {
                // In search mode, picking any day other than today clears both times.
                if (currentDate.not()) {
                    dateTimeForm!!.timeCheckIn = null
                    dateTimeForm!!.timeCheckOut = null
                } else {
                    // For today with no time chosen, the form is replaced by a fresh one. Before
                    // that replacement, the current time must still be early enough for a
                    // right-now check-in.
                    if (dateTimeForm!!.timeCheckIn == null) {
                        dateTimeForm =
                            DateTimeForm(BookingType.Overnight, fromSearch = fromSearch)
                        dateTimeForm!!.disableCurrentDate = false
                        val hourCurrent = HourMinute()
                        dateTimeForm!!.dateCheckIn = DateMonthYear()
                        // True from midnight through exactly 05:00. For example, 04:59 and 05:00
                        // pass, but 05:01 fails and the check-in stays empty.
                        if (hourCurrent.hour <= 5 && !(hourCurrent.hour == 5 && hourCurrent.minutes > 0)) {
                            dateTimeForm!!.dateCheckOut = dateCheckIn
                            dateTimeForm!!.timeCheckIn = HourMinute().roundHour()
                        } else {
                            // The check-out date set here is overwritten by the callback's second
                            // argument below.
                            dateTimeForm!!.dateCheckOut = dateCheckIn.tomorrowDate
                            dateTimeForm!!.timeCheckIn = null
                        }
                        dateTimeForm!!.timeCheckOut = null
                    }
                    timeCheckInRightNowAdapter.dateCheckIn = dateCheckIn
                    dateTimeForm!!.timeCheckIn?.let {
                        timeCheckInRightNowAdapter.notifyItemChangedTimeCheckIn(it)
                        timeUseAdapter.notifyItemChangedTimeCheckIn(it)
                        // getPosition returns -1 when the time is not in the list, and scrolling
                        // is skipped in that case.
                        val pos = timeCheckInRightNowAdapter.getPosition(it)
                        if (pos > -1) {
                            binding.rcvTimeCheckIn.scrollToPosition(pos)
                        }
                    }
                }
                dateTimeForm!!.dateCheckOut = year
                dateTimeForm!!.dateCheckIn = dateCheckIn
                onChangeDateTime?.invoke()
            } else {
                // Outside search mode, check-out is always fixed at endOvernight:00, which is
                // 12:00 by default.
                dateTimeForm!!.timeCheckOut = HourMinute(endOvernight, 0)
                dateTimeForm!!.dateCheckOut = year
                dateTimeForm!!.dateCheckIn = dateCheckIn
                if (dateTimeForm!!.disableCurrentDate) {
                    // When the current date is disabled, choosing tomorrow keeps the existing
                    // check-in time; any other date resets it to startOvernight.
                    if (dateCheckIn.compare(DateMonthYear().tomorrowDate) != 0) {
                        dateTimeForm!!.timeCheckIn = HourMinute(startOvernight)
                    }
                } else if (currentDate.not()) {
                    dateTimeForm!!.timeCheckIn = HourMinute(startOvernight)
                } else if (fromRoomDetail) {
                    // From 06:00 onward the check-in becomes startOvernight. Before 06:00, the
                    // existing time is kept unless yesterday is a locked overnight date.
                    if (HourMinute().hour >= 6 && !(HourMinute().hour == 5 && HourMinute().minutes > 30)) {
                        dateTimeForm!!.timeCheckIn = HourMinute(startOvernight)
                    } else {
                        _lockHotel?.overnight?.firstOrNull {
                            it == DateMonthYear().yesterdate.toStringUI("yyyy-MM-dd")
                        }?.apply {
                            // With yesterday locked, a check-in whose toInt() is below 12 is moved
                            // to startOvernight and check-out moves to the next day.
                            if (dateTimeForm!!.timeCheckIn != null && dateTimeForm!!.timeCheckIn!!.toInt() < 12) {
                                dateTimeForm!!.timeCheckIn = HourMinute(startOvernight)
                                dateTimeForm!!.dateCheckOut = dateCheckIn.tomorrowDate
                            }
                        }
                    }
                }
                timeCheckInRightNowAdapter.dateCheckIn = dateCheckIn
                dateTimeForm!!.timeCheckIn?.let {
                    timeCheckInRightNowAdapter.notifyItemChangedTimeCheckIn(it)
                    timeUseAdapter.notifyItemChangedTimeCheckIn(it)
                    val pos = timeCheckInRightNowAdapter.getPosition(it)
                    if (pos > -1) {
                        binding.rcvTimeCheckIn.scrollToPosition(pos)
                    }
                }
                onChangeDateTime?.invoke()
            }
        }

        binding.rcvTimeCheckIn.run {
            PagerSnapHelper().attachToRecyclerView(this)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = timeCheckInRightNowAdapter
            // A right-now pick makes check-in and check-out the same day, taken from the adapter's
            // date. The calendar is updated before the time is stored.
            timeCheckInRightNowAdapter.onItemClick = {
                dateTimeForm!!.dateCheckIn = timeCheckInRightNowAdapter.dateCheckIn
                dateTimeForm!!.dateCheckOut = timeCheckInRightNowAdapter.dateCheckIn
                binding.calendarHorizontal.updateCheckInCheckOut(dateTimeForm)
                dateTimeForm!!.timeCheckIn = it
                if (fromSearch) {
                    // Search mode leaves check-out time for the caller to fill.
                    dateTimeForm!!.timeCheckOut = null
                }
                dateTimeForm!!.timeCheckIn?.let {
                    timeCheckInRightNowAdapter.notifyItemChangedTimeCheckIn(it)
                    timeUseAdapter.notifyItemChangedTimeCheckIn(it)
                }
                onChangeDateTime?.invoke()
            }
        }

        binding.rcvTimeUse.run {
            adapter = timeUseAdapter
            PagerSnapHelper().attachToRecyclerView(this)
            // The dates are updated before onChangeDateTime fires, but the calendar is refreshed
            // only after it.
            timeUseAdapter.onItemClick = {
                dateTimeForm!!.timeCheckIn = it
                dateTimeForm!!.timeCheckOut = null
                if (it.toInt() > 11) {
                    dateTimeForm!!.dateCheckOut = dateTimeForm!!.dateCheckIn?.tomorrowDate
                } else {
                    dateTimeForm!!.dateCheckOut = dateTimeForm!!.dateCheckIn
                }
                onChangeDateTime?.invoke()
                binding.calendarHorizontal.updateCheckInCheckOut(dateTimeForm)
                dateTimeForm!!.timeCheckIn?.let {
                    timeCheckInRightNowAdapter.notifyItemChangedTimeCheckIn(it)
                    timeUseAdapter.notifyItemChangedTimeCheckIn(it)
                }
            }
        }
    }

    /**
     * The lock is kept for the room-detail and visibility rules; only its overnight list reaches
     * the calendar.
     */
    fun setLockDateAndMaxBookingDays(lockDate: LockHotel?, maxBookingDays: MaxBookingDays?) {
        _lockHotel = lockDate
        binding.calendarHorizontal.setLockDateAndMaxBookingDays(lockDate?.overnight, maxBookingDays)
    }

    /**
     * The setter runs first, so both adapters already hold the loaded time and date before the
     * click is replayed.
     */
    fun loadData(dateTimeForm: DateTimeForm) {
        this.dateTimeForm = dateTimeForm
        if (dateTimeForm.timeCheckIn != null) {
            // A toInt() of 6 or less is replayed as a right-now pick and anything higher as an
            // overnight pick. The handler then rewrites the check-out date, and in search mode
            // clears the check-out time.
            if (dateTimeForm.timeCheckIn!!.toInt() <= 6) {
                timeCheckInRightNowAdapter.dateCheckIn = dateTimeForm.dateCheckIn
                timeCheckInRightNowAdapter.onItemClick?.invoke(dateTimeForm.timeCheckIn!!)
            } else {
                timeUseAdapter.dateCheckIn = dateTimeForm.dateCheckIn
                timeUseAdapter.onItemClick?.invoke(dateTimeForm.timeCheckIn!!)
            }
        }
        binding.calendarHorizontal.disableCurrentDate = dateTimeForm.disableCurrentDate
        binding.calendarHorizontal.updateCheckInCheckOut(dateTimeForm)
    }

    /**
     * Defaults to the form's check-in date, or to today when that is null.
     */
    private fun updateStartOvernight(checkInDate: DateMonthYear = dateTimeForm?.dateCheckIn ?: DateMonthYear()) {
    val currentDate = checkInDate.isCurrentDate()
        // Applies when check-in is today, or when the current date is disabled and check-in is
        // tomorrow, because the day before check-in is then today.
        if (currentDate || (dateTimeForm?.disableCurrentDate == true && checkInDate.yesterdate.isCurrentDate())) {
            if (fromSearch) {
                // In search mode the time section shows only from midnight through 05:00.
                binding.lnTime.visibility =
                    if (HourMinute().hour <= 5 && !(HourMinute().hour == 5 && HourMinute().minutes > 0)) View.VISIBLE else View.GONE
            } else {
                // Only runs when a lock exists with an overnight list. It then adjusts the sun and
                // night sections before 06:00.
                _lockHotel?.overnight?.let {
                    if (HourMinute().hour < 6 || (HourMinute().hour == 5 && HourMinute().minutes <= 30)) {
                        val yesterday = DateMonthYear().yesterdate
                        // firstOrNull returns the matching lock string, which must be non-empty.
                        // If yesterday is locked, the sun section is hidden.
                        if (!it.firstOrNull { yesterday.compare(DateMonthYear(it)) == 0 }.isNullOrEmpty()) {
                            binding.lnTimeSun.visibility = View.GONE
                        } else {
                            val today = DateMonthYear()
                            if (it.firstOrNull {
                                    today.compare(DateMonthYear(it)) == 0
                                } != null
                            ) {
                                // A lock on today hides the night section, and this method never
                                // makes it visible again.
                                binding.lnNight.visibility = View.GONE
                            }
                            binding.lnTimeSun.visibility = View.VISIBLE
                        }
                    }
                }
                // Outside search mode the window extends to 05:30 inclusive.
                binding.lnTime.visibility =
                    if (HourMinute().hour <= 5 && !(HourMinute().hour == 5 && HourMinute().minutes > 30)) View.VISIBLE else View.GONE
            }
        } else {
            binding.lnTime.visibility = View.GONE
        }
    }

    fun scrollCalendarToTop() {
        binding.calendarHorizontal.scrollToTop()
    }
}
