/*
 * Drives an hourly-booking picker in which a horizontal calendar picks the day, one horizontal
 * list picks the check-in slot and another picks how many hours to stay. All three write into one
 * shared DateTimeForm. Each pick recomputes check-out time and date, then pushes the values back
 * into both adapters and the calendar. Hotel rules arrive through dataDateTimeBottom: the hourly
 * window, first hours, locks and the nearest free slot. Outside search mode, a day change checks
 * the locks and may move check-in to the first free slot. Times are compared as slot counts, with
 * hours multiplied by two, so a day spans slots 0 to 47.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.time.MaxBookingDays
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.activities.hoteldetail.DataDateTimeBottom
import com.selvatix.hotel.activities.search.adapters.TimeUseAdapter
import com.selvatix.hotel.databinding.ViewSelectTimeHourlyBinding
import com.selvatix.hotel.models.DateTimeForm
import com.selvatix.hotel.models.form.HourlyLock
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.form.datetime.HourMinute
import com.selvatix.hotel.models.form.datetime.appendTime
import com.selvatix.hotel.models.form.datetime.isCurrentDate
import com.selvatix.hotel.models.form.datetime.roundHour
import com.selvatix.hotel.models.form.datetime.roundMinutes
import com.selvatix.hotel.models.form.datetime.toInt
import com.selvatix.hotel.models.form.datetime.toStringAPI
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.views.calendar.calendar_horizontal.TimeCheckInAdapter

class SelectTimeHourlyView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    val binding: ViewSelectTimeHourlyBinding

    /**
     * Minimum hours per booking. It also caps the last check-in slot tried in
     * findAvailableCheckInTime at (endHourlyTime - firstHour) * 2.
     */
    private var firstHour = 1           // Unit: Hour, receive from DataDateTimeBottom
    /**
     * Closing hour of the hourly window. At 0 no window is known, and findAvailableCheckInTime
     * then accepts no slot.
     */
    private var endHourlyTime = 0       // Unit: hour
    /**
     * Read only when refreshData rebuilds the form without dataDateTimeBottom. It stays at -1 when
     * the data has none.
     */
    private var endOvernight = -1
    /**
     * Lazy, but first touched inside init while dateTimeForm is still null, so it starts with no
     * check-in, no date and timeUsed 0. Real values arrive later through the dateTimeForm setter.
     */
    private val timeCheckInAdapter: TimeCheckInAdapter by lazy { TimeCheckInAdapter(dateTimeForm?.timeCheckIn, dateTimeForm?.dateCheckIn, dateTimeForm?.timeUsed ?: 0) }
    /**
     * Created the same way as the check-in adapter, so it starts with timeUsed 2 until a form is
     * set.
     */
    private val timeUseAdapter: TimeUseAdapter by lazy { TimeUseAdapter(dateTimeForm?.timeCheckIn, dateTimeForm?.timeUsed ?: 2, dateTimeForm?.dateCheckIn) }
    var fromSearch:Boolean = true
        set(value) {
            // The initial true does not pass through this setter, so the adapter learns the flag
            // only on assignment or in loadData.
            field = value
            timeCheckInAdapter.changeFromSearch(field)
        }
    /**
     * Fired after a date pick, a duration pick and some refreshData rebuilds, but not after a
     * check-in slot pick.
     */
    var onChangeDateTime: (()->Unit)? = null
    init {
        binding = ViewSelectTimeHourlyBinding.inflate(LayoutInflater.from(context), this, true)
        // The calendar passes the chosen check-in date, a second date stored as check-out, and a
        // currentDate flag. Order matters here: check-in is clamped first, then findTimeAvailable
        // may replace it, and only then do listeners, adapters and scrolling see the final value.
        binding.calendarHorizontal.onChangeDate = { dateCheckIn, dateHasSelected, currentDate ->
            dateTimeForm?.dateCheckIn = dateCheckIn
            dateTimeForm?.dateCheckOut = dateHasSelected

            if (fromSearch) {
                // In search mode, a check-in earlier than now on today's date is moved forward to
                // the time from roundHour. Going through onItemClick also recomputes check-out.
                if (dateTimeForm?.timeCheckIn != null && dateTimeForm?.dateCheckIn != null && dateTimeForm?.dateCheckIn!!.isCurrentDate()) {
                    if (dateTimeForm?.timeCheckIn!!.toInt() < HourMinute().roundHour().toInt()) {
                        dateTimeForm?.timeCheckIn = HourMinute().roundHour()
                        timeCheckInAdapter.onItemClick?.invoke(HourMinute().roundHour())
                    }
                }
            } else if (currentDate) {
                // When the flag is set outside search, check-in resets to the hotel's
                // startHourlyTime, or to now from roundMinutes, and time used resets to
                // firstHours, or 2 when unknown.
                val timeCheckIn = dataDateTimeBottom?.startHourlyTime?.let { HourMinute(it, 0) } ?: HourMinute().roundMinutes()
                dateTimeForm?.timeCheckIn = timeCheckIn
                dateTimeForm?.timeUsed = dataDateTimeBottom?.firstHours ?: 2
                timeUseAdapter.notifyItemChangeTimeUsed(dataDateTimeBottom?.firstHours ?: 2)
                timeCheckInAdapter.onItemClick?.invoke(timeCheckIn)
            } else {
                // Same clamp as in search mode, but compared against roundMinutes instead of
                // roundHour.
                if (dateTimeForm?.timeCheckIn != null && dateTimeForm?.dateCheckIn != null && dateTimeForm?.dateCheckIn!!.isCurrentDate()) {
                    if (dateTimeForm?.timeCheckIn!!.toInt() < HourMinute().roundMinutes().toInt()) {
                        dateTimeForm?.timeCheckIn = HourMinute().roundMinutes()
                        timeCheckInAdapter.onItemClick?.invoke(HourMinute().roundMinutes())
                    }
                }
            }

            findTimeAvailable(dateCheckIn)

            onChangeDateTime?.invoke()

            timeCheckInAdapter.updateDateCheckIn(dateCheckIn)
            timeUseAdapter.updateDateCheckIn(dateCheckIn)

            scrollTimeCheckIn(currentDate)
            scrollTimeUsed(currentDate)
        }

        // TIME CHECK IN
        val recyclerView = binding.rcvTimeCheckIn
        // Makes the list settle with one item snapped into place after a fling.
        PagerSnapHelper().apply { attachToRecyclerView(recyclerView) }
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = timeCheckInAdapter

        // Runs when a check-in slot is tapped. The date callback and updateStartHourlyTime also
        // invoke it directly to reapply a check-in.
        timeCheckInAdapter.onItemClick = { checkIn ->
            dateTimeForm?.also { form ->
                form.timeCheckIn = checkIn
                if (fromSearch) {
                    form.timeCheckIn = checkIn
                    // Check-out is check-in plus timeUsed hours. needToInscreaseDays moves the
                    // check-out date to tomorrow once that passes slot 47.
                    form.timeCheckOut = checkIn.clone().appendTime(form.timeUsed)
                    form.dateCheckOut = needToInscreaseDays()

                    form.timeCheckIn?.also {
                        timeCheckInAdapter.notifyItemChangedTimeCheckIn(it)
                    }
                } else {
                    // Outside search, the stay must end by endHourlyTime. Example: endHourlyTime
                    // 22 gives a limit of 44; a check-in at slot 40 with 3 hours reaches 40 + 6 =
                    // 46, so time used drops to the adapter's minHour.
                    if (checkIn.clone().toInt() + (form.timeUsed * 2) > endHourlyTime * 2) {
                        // hết giờ -> hiển thị min hour
                        form.timeCheckOut = checkIn.clone().appendTime(timeUseAdapter.minHour)
                        form.timeUsed = timeUseAdapter.minHour
                        timeUseAdapter.timeUsed = timeUseAdapter.minHour
                    } else {
                        form.timeCheckOut = checkIn.clone().appendTime(form.timeUsed)
                    }
                    // The time-use adapter gets the new check-in and every duration row is rebound
                    // against it.
                    timeUseAdapter.timeCheckIn = checkIn
                    timeUseAdapter.notifyDataSetChanged()
                    timeCheckInAdapter.notifyItemChangedTimeCheckIn(checkIn)
                }

                // Redraws the calendar range from the updated form after either branch.
                binding.calendarHorizontal.updateCheckInCheckOut(dateTimeForm)
            }
        }

        // TIME USE
        binding.rcvTimeUse.adapter = timeUseAdapter
        // A duration pick changes only timeUsed here. Check-out and its date are recomputed in
        // updateChangeTimeUsed, which also fires onChangeDateTime.
        timeUseAdapter.onItemClick = { timeUsed ->
            dateTimeForm?.timeUsed = timeUsed
            timeCheckInAdapter.notifyItemChangedTimeUsed(timeUsed)
            timeUseAdapter.notifyItemChangeTimeUsed(timeUsed)
            updateChangeTimeUsed()
        }
    }

    /**
     * Both adapters get the minimum hours, unlike updateMinHour, which updates only the time-use
     * adapter.
     */
    private fun setFirstHour(value: Int) {
        firstHour = value
        timeUseAdapter.minHour = firstHour
        timeCheckInAdapter.minHour = firstHour
    }

    /**
     * Keeps the closing hour here and in both adapters, so their slot limits match the checks made
     * in this view.
     */
    private fun setEndHourlyTime(value: Int) {
        endHourlyTime = value
        timeCheckInAdapter.endHourlyTime = value
        timeUseAdapter.endHourlyTime = value
    }
    /**
     * Only max booking days are given here; lock dates are passed as null.
     */
    fun updateMaxBookingDays(maxBookingDays: MaxBookingDays?) {
        binding.calendarHorizontal.setLockDateAndMaxBookingDays(null,maxBookingDays)
    }
    fun scrollCalendarToTop() {
        binding.calendarHorizontal.scrollToTop()
    }



    /**
     * Acts only outside search mode, with a check-in set and hourly locks present. If the lock for
     * the chosen date blocks the current check-in for timeUsed hours, check-in is cleared and a
     * replacement is looked for.
     */
    private fun findTimeAvailable(dateCheckInHasSelected: DateMonthYear) {
        if (fromSearch) return

        val checkIn = dateTimeForm?.timeCheckIn ?: return
        val hourlyList = dataDateTimeBottom?.lockHotel?.hourly
        if (hourlyList.isNullOrEmpty()) return

        // A lock entry is matched to the chosen date when DateMonthYear.compare returns 0. With no
        // match, no lock applies and nothing changes.
        val lockTime:HourlyLock? = hourlyList.find { dateCheckInHasSelected.compare(DateMonthYear(it.date)) == 0}
        if (lockTime != null && lockTime.disableTime(checkIn, dateTimeForm!!.timeUsed)) {
            dateTimeForm?.timeCheckIn = null
            timeCheckInAdapter.timeCheckIn = null

            // nếu có thời gian gần nhất -> mapping lên UI
            if (dataDateTimeBottom?.timeAvailableNearest?.hourly?.endTime.isNotNullOrEmpty() &&
                dataDateTimeBottom?.timeAvailableNearest?.hourly?.startTime.isNotNullOrEmpty() &&
                dataDateTimeBottom?.timeAvailableNearest?.hourly?.date != null
                && dataDateTimeBottom?.timeAvailableNearest!!.hourly!!.date == dateCheckInHasSelected.toStringAPI()
            ) {

                // The nearest free slot from the hotel data is used as it is when its date equals
                // the chosen date, taking both start and end time from it.
                dataDateTimeBottom?.timeAvailableNearest?.hourly?.also { hourly ->
                    HourMinute(hourly.startTime!!).also {
                        dateTimeForm?.timeCheckIn = it
                        dateTimeForm?.timeCheckOut = HourMinute(hourly.endTime!!)
                        timeUseAdapter.timeCheckIn = it
                        timeCheckInAdapter.notifyItemChangedTimeCheckIn(it)
                        timeUseAdapter.notifyItemChangeTimeUsed(dataDateTimeBottom?.firstHours ?: 2)
                    }
                }
            } else {
                // Today the scan starts at the current rounded slot. Example: rounded now at slot
                // 30 gives size 18, and findAvailableCheckInTime then starts at 48 - 18 = 30.
                val time = if (dateCheckInHasSelected.isCurrentDate()) 48 - HourMinute().roundMinutes().toInt() else 48
                findAvailableCheckInTime(time, lockTime)

                // tìm thấy timeCheckIn -> chọn
                if (dateTimeForm?.timeCheckIn == null) {
                    // ko tìm thấy -> đặt time used = bảng tin giá
                    dateTimeForm?.timeUsed = dataDateTimeBottom?.firstHours ?: 2
                    // The adapter's timeUsed is set as well, because the scan tests whether a slot
                    // fits using the adapter's value.
                    timeCheckInAdapter.timeUsed = dataDateTimeBottom?.firstHours ?: 2
                    findAvailableCheckInTime(time, lockTime)
                }
            }
        }
    }

    /**
     * Scans slots 0..48 and takes the first one that fits and is not locked, then returns. If none
     * fits, timeCheckIn is left as it was. A size under 48 (today, after the current time) starts
     * the scan at slot 48 - size, the rounded current time.
     */
    private fun findAvailableCheckInTime(size: Int, lockTime: HourlyLock) {
        // Traced limits: endHourlyTime 22, firstHour 2, startHourlyTime 8 and timeUsed 3 give i
        // from 16 while i + 6 <= 44 and i < 40. So slots 16 to 38 are tried in order.
        var i = 0
        if (size < 48) i = 48 - size
        while (i < 49) {
            if (timeCheckInAdapter.timeUsed * 2 + i <= endHourlyTime * 2 && endHourlyTime > 0 && i < (endHourlyTime - firstHour) * 2 && i >= timeCheckInAdapter.startHourlyTime * 2) {
                HourMinute(i).also {
                    // Each fitting slot is then tested against the date's lock using the form's
                    // timeUsed, and the first unlocked one is taken.
                    if (!lockTime.disableTime(it , dateTimeForm!!.timeUsed)) {
                        dateTimeForm?.timeCheckIn = it
                        dateTimeForm?.also { form ->
                            form.timeCheckOut = it.clone().appendTime(dateTimeForm!!.timeUsed)
                        }
                        timeUseAdapter.timeCheckIn = it
                        timeCheckInAdapter.notifyItemChangedTimeCheckIn(it)
                        timeUseAdapter.notifyItemChangeTimeUsed(dateTimeForm?.timeUsed ?: 2)
                        // Returning here keeps the earliest free slot; later slots are not
                        // examined.
                        return
                    }
                }
            }
            i++
        }
    }

    /**
     * Writes only when the value differs.
     */
    fun updateMinHour(minHour: Int) {
        if (timeUseAdapter.minHour != minHour) {
            timeUseAdapter.minHour = minHour
        }
    }

    /**
     * Acts only when the start hour changes. A null form returns at once. A check-in earlier than
     * the new start, or a missing one counted as slot 0, is moved to the start hour through
     * onItemClick. Example: start 9 gives limit 18, so a check-in at slot 16 moves to 9:00.
     */
    private fun updateStartHourlyTime(startHourlyTime: Int) {

        if (timeCheckInAdapter.startHourlyTime != startHourlyTime) {
            timeCheckInAdapter.startHourlyTime = startHourlyTime

            val checkInValue = dateTimeForm?.let {
                if (it.timeCheckIn != null) {
                    it.timeCheckIn!!.toInt()
                } else {
                    0
                }
            } ?: return

            if (checkInValue < startHourlyTime * 2) {
                val hourMinute = HourMinute(hour = startHourlyTime)
                timeCheckInAdapter.onItemClick?.invoke(hourMinute)
            }
        }
    }

    /**
     * Setting the form pushes its check-in date, check-in time and time used into both adapters. A
     * null form sends time used 2.
     */
    var dateTimeForm: DateTimeForm? = null
        set(value) {
            field = value
            timeCheckInAdapter.updateDateCheckIn(field?.dateCheckIn)
            timeCheckInAdapter.notifyItemChangedTimeCheckIn(field?.timeCheckIn)
            timeUseAdapter.timeCheckIn = field?.timeCheckIn
            field?.dateCheckIn?.also {
                timeUseAdapter.updateDateCheckIn(it)
            }
            timeUseAdapter.notifyItemChangeTimeUsed(field?.timeUsed ?: 2)
        }
    /**
     * Keeps the given object itself, so edits made by this view change the caller's form;
     * refreshData stores the result of clone() instead.
     */
    fun loadData(dateTimeForm: DateTimeForm) {
        this.dateTimeForm = dateTimeForm

        timeCheckInAdapter.changeFromSearch(fromSearch)

        binding.calendarHorizontal.updateCheckInCheckOut(dateTimeForm)
    }

    /**
     * Calls the form's own needToInscreaseDays, not the private one below. Check-out time is left
     * alone when there is no check-in.
     */
    private fun updateChangeTimeUsed() {

        dateTimeForm?.also { form ->
            form.timeCheckIn?.also { checkIn ->
                form.timeCheckOut = checkIn.clone().appendTime(form.timeUsed)
            }
            form.dateCheckOut = form.needToInscreaseDays()

            onChangeDateTime?.invoke()
            binding.calendarHorizontal.updateCheckInCheckOut(form)
        }
    }

    /**
     * Example: a check-in at slot 44 with 2 hours reaches 48 > 47, so the check-out date becomes
     * tomorrow. Without a check-in the check-in date is returned; without a date, a default
     * DateMonthYear().
     */
    private fun needToInscreaseDays(): DateMonthYear {
        dateTimeForm?.also { form ->
            form.dateCheckIn?.also { date ->
                form.timeCheckIn?.also { toTime ->
                    if (toTime.toInt() + (form.timeUsed * 2) > 47) {
                        return date.tomorrowDate
                    }
                }

                return date
            }
        }
        return DateMonthYear()
    }

    /**
     * Re-syncs the view with a form from outside after correcting it. Outside search, a check-out
     * past closing or a check-in before opening is replaced by the nearest free slot or moved to
     * the opening hour, and a timeUsed below firstHour rebuilds the form. Any exception, including
     * from the non-null assertions, goes to FirebaseUtils.logCrashlytics, and the view keeps
     * whatever it had reached.
     */
    fun refreshData(dateTimeForm: DateTimeForm) {
        try {
            this.dateTimeForm = dateTimeForm.clone()
            if (dateTimeForm.timeCheckOut != null && !fromSearch) {
                if (dateTimeForm.timeCheckOut!!.toInt() > endHourlyTime * 2) {
                    // The hotel's nearest free slot is preferred. Otherwise the booking moves to
                    // the opening hour tomorrow as a one-day stay, with the current date
                    // re-enabled.
                    if (dataDateTimeBottom?.timeAvailableNearest?.hourly != null) {
                        this.dateTimeForm = DateTimeForm(BookingType.Hourly, dataDateTimeBottom!!)
                        onChangeDateTime?.invoke()
                    } else {
                        this.dateTimeForm?.also { form ->
                            form.timeCheckIn = HourMinute(hour = dateTimeForm.startHourlyTime)
                            form.timeCheckOut = form.timeCheckIn!!.clone().appendTime(dateTimeForm.timeUsed)
                            form.disableCurrentDate = false
                            form.dateCheckIn = dateTimeForm.dateCheckIn?.tomorrowDate
                            form.dateCheckOut =
                                form.dateCheckIn // chọn chuyển qua ngày mai -> 1 ngày
                        }
                    }
                } else if (dateTimeForm.timeCheckIn!!.toInt() < dateTimeForm.startHourlyTime * 2) {
                    if (dataDateTimeBottom?.timeAvailableNearest?.hourly != null) {
                        this.dateTimeForm = DateTimeForm(BookingType.Hourly, dataDateTimeBottom!!)
                        onChangeDateTime?.invoke()
                    } else {
                        this.dateTimeForm?.also { form ->
                            form.timeCheckIn = HourMinute(hour = dateTimeForm.startHourlyTime)

                            if (form.dateCheckIn != null && form.dateCheckIn!!.isCurrentDate() && dateTimeForm.timeCheckIn != null &&
                                dateTimeForm.timeCheckIn!!.toInt() > dateTimeForm.startHourlyTime * 2) {
                                form.dateCheckIn = form.dateCheckIn?.tomorrowDate
                                form.dateCheckOut = form.dateCheckIn
                                form.disableCurrentDate = false
                            } else {
                                // For hourly bookings, once the current time reaches the closing
                                // slot, the calendar is told to disable the current date.
                                if (form.bookingType == BookingType.Hourly && HourMinute().toInt() >= endHourlyTime * 2) {
                                    form.disableCurrentDate = true
                                }
                                form.dateCheckOut = form.dateCheckIn
                            }
                            form.timeCheckOut = (HourMinute(hour = dateTimeForm.startHourlyTime)).appendTime(dateTimeForm.timeUsed)
                        }
                    }
                }
            }

            // minHour thay đổi
            if (dateTimeForm.timeUsed < dateTimeForm.firstHour && dateTimeForm.bookingType == BookingType.Hourly) {
                // Rebuilds from the hotel data when it is available, otherwise from this view's
                // stored limits and the form's firstHour.
                if (dataDateTimeBottom != null) {
                    this.dateTimeForm = DateTimeForm(this.dateTimeForm!!.bookingType, dataDateTimeBottom!!)
                } else {
                    this.dateTimeForm = DateTimeForm(this.dateTimeForm!!.bookingType, endHourlyTime, endOvernight, fromSearch, dateTimeForm.startHourlyTime, this.dateTimeForm!!.firstHour, this.dateTimeForm!!.firstHour)
                }
                onChangeDateTime?.invoke()
            }

            // Hotel data wins over the form's own values for both the minimum hours and the start
            // hour.
            updateMinHour(dataDateTimeBottom?.firstHours ?: this.dateTimeForm!!.firstHour)
            updateStartHourlyTime(dataDateTimeBottom?.startHourlyTime ?: this.dateTimeForm!!.startHourlyTime)

            timeCheckInAdapter.fromSearch = this.dateTimeForm!!.fromSearch

            timeCheckInAdapter.timeCheckIn = this.dateTimeForm!!.timeCheckIn
            timeUseAdapter.timeCheckIn = this.dateTimeForm!!.timeCheckIn

            this.dateTimeForm!!.dateCheckIn?.also {
                timeUseAdapter.updateDateCheckIn(it)
                timeCheckInAdapter.updateDateCheckIn(it)
            }

            binding.calendarHorizontal.disableCurrentDate = this.dateTimeForm!!.disableCurrentDate
            binding.calendarHorizontal.updateCheckInCheckOut(this.dateTimeForm)

            timeUseAdapter.notifyItemChangeTimeUsed(this.dateTimeForm!!.timeUsed)
            timeCheckInAdapter.timeUsed = this.dateTimeForm!!.timeUsed

            this.dateTimeForm!!.timeCheckIn?.also {
                timeCheckInAdapter.notifyItemChangedTimeCheckIn(it)
            }

            scrollTimeCheckIn()
            // Scrolls the duration list to one item before the chosen one. Duration n sits at
            // position n - 1, so 5 hours scrolls to position 3.
            var i = this.dateTimeForm!!.timeUsed - 1 - 1
            if (i < 0) {
                i = this.dateTimeForm!!.timeUsed - 1
            }
            binding.rcvTimeUse.scrollToPosition(i)
        } catch (e: Exception) {
            FirebaseUtils.logCrashlytics(e)
        }
    }

    /**
     * Scrolls to two items before the chosen slot, or to the slot itself when that would be
     * negative; a negative position means no scroll. After a date change,
     * scrollToPositionWithOffset pins that item to the start; otherwise scrollToPosition only
     * brings it into view.
     */
    private fun scrollTimeCheckIn(scrollByChangeDate: Boolean = false) {
        var i = 0
        dateTimeForm!!.timeCheckIn?.also {
            val position = timeCheckInAdapter.getPosition(it)
            i = position - 2
            if (i < 0) {
                i = position
            }
            // scroll
            if (position > -1) {
                if (scrollByChangeDate) {
                    (binding.rcvTimeCheckIn.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(i, 0)
                } else {
                    binding.rcvTimeCheckIn.scrollToPosition(i)
                }
            }
        }
    }

    /**
     * Same rule for durations: timeUsed 1 gives i 0 and scroll position 0, while timeUsed 0 gives
     * i -1 and no scroll.
     */
    private fun scrollTimeUsed(scrollByChangeDate: Boolean = false) {
        // scroll
        val i = dateTimeForm!!.timeUsed - 1
        var scrollPosition = i - 1
        if (scrollPosition < 0) {
            scrollPosition = i
        }

        if (i > -1) {
            if (scrollByChangeDate) {
                (binding.rcvTimeUse.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(scrollPosition, 0)
            } else {
                binding.rcvTimeUse.scrollToPosition(scrollPosition)
            }
        }
    }

    /**
     * Order matters here. The closing hour is set before updateStartHourlyTime, whose onItemClick
     * checks check-out against it, and firstHour comes last. Locks go to both adapters and,
     * converted, to the calendar along with max booking days. Null data resets the limits to
     * closing 0, start 0 and first hour 1.
     */
    var dataDateTimeBottom: DataDateTimeBottom? = null
        set(value) {
            field = value

            // map data to appropriate adapter
            endOvernight = field?.endOvernight ?: -1
            setEndHourlyTime(field?.endHourlyTime ?: 0)

            timeCheckInAdapter.updateLockHotel(field?.lockHotel)
            timeUseAdapter.updateLockHotel(field?.lockHotel)
            updateStartHourlyTime(field?.startHourlyTime ?: 0)
            setFirstHour(field?.firstHours ?: 1)
            binding.calendarHorizontal.setLockDateAndMaxBookingDays(field?.lockHotel?.convertLockHourly(), field?.maxBookingDays)
        }
}
