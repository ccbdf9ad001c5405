/*
 * A FrameLayout that shows a horizontally paged month calendar with a weekday header, back and
 * next arrows and a month-year title. Day taps from CalendarAdapter become check-in and check-out
 * dates on the held DateTimeForm, chosen by bookingType. They then pass through
 * updateCheckInCheckOut, which syncs the adapter, fires onChangeDate and scrolls to the active
 * month. Scroll-idle events and arrow clicks keep the title and arrow tints in step with the first
 * visible month, and index 12 counts as the last page. A form must be supplied through
 * updateCheckInCheckOut or updateDateTimeForm first, because taps write to it only through safe
 * calls and change nothing while it is null.
 */
package com.selvatix.hotel.utils.views.calendar.calendar_horizontal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.time.MaxBookingDays
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ViewCalendarHorizontalBinding
import com.selvatix.hotel.models.DateTimeForm
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.form.datetime.HourMinute
import com.selvatix.hotel.models.form.datetime.checkRightNow
import com.selvatix.hotel.models.form.datetime.isCurrentDate
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.views.EnumBookingType

class CalendarHorizontal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view during construction, so every child view already exists
     * when init runs.
     */
    val binding = ViewCalendarHorizontalBinding.inflate(LayoutInflater.from(context), this, true)
    private var _maxBookingDays: MaxBookingDays? = null
    private var _lockDate: List<String>? = null
    var dateTimeForm: DateTimeForm? = null
    /**
     * The check-in date is always present, the check-out date may be null, and byClick is true
     * only when the change comes from a day tap.
     */
    var onChangeDate: ((dateCheckIn: DateMonthYear, dateCheckOut: DateMonthYear?, byClick: Boolean) -> Unit)? =
        null
    var bookingType = BookingType.Hourly
    var disableCurrentDate = false
        set(value) {
            // This setter runs only on assignment. The initial false value is stored directly,
            // which is why calendarAdapter can be declared below it.
            calendarAdapter.disableCurrentDate = value
            field = value
        }

    /**
     * When this initializer runs, dateTimeForm, _lockDate and _maxBookingDays are all still null.
     * The adapter therefore starts with no form, no lock dates and no limit until
     * updateCheckInCheckOut or setLockDateAndMaxBookingDays is called.
     */
    var calendarAdapter: CalendarAdapter = CalendarAdapter(
        TypeSelectCalendar.None,
        dateTimeForm?.clone(),
        disableCurrentDate,
        _lockDate,
        _maxBookingDays
    )

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CalendarHorizontal, 0, 0)
        // The attribute value is an ordinal into EnumBookingType.values(). If the attribute is
        // absent, the default of -1 falls back to HOURLY.
        val index = typedArray.getInt(R.styleable.CalendarHorizontal_calendarBookingType, -1)
        val selectedType = if (index >= 0) EnumBookingType.values()[index]
        else EnumBookingType.HOURLY
        this.bookingType = selectedType.bookingType
        typedArray.recycle()
        with(binding) {
            rcvHeaderMonth.layoutManager = GridLayoutManager(context, 7)
            rcvHeaderMonth.adapter = HeaderMonthAdapter()
            // If Hourly and the current form is a range, check-in becomes the tapped day and
            // check-out the next day. Otherwise both start on the tapped day, and then the booking
            // type adjusts check-out. For example, an Overnight tap on a future day sets check-out
            // to the following day.
            calendarAdapter.onDaysClick = { dateCheckIn, _ ->
                if (bookingType == BookingType.Hourly && dateTimeForm?.dateCheckIn?.isRange(dateTimeForm?.dateCheckOut) == TypeSelectCalendar.Range) {
                    dateTimeForm?.dateCheckIn = dateCheckIn
                    dateTimeForm?.dateCheckOut = dateCheckIn.tomorrowDate
                    updateCheckInCheckOut(dateTimeForm, true)
                } else {
                    dateTimeForm?.dateCheckIn = dateCheckIn
                    dateTimeForm?.dateCheckOut = dateCheckIn

                    if (bookingType == BookingType.Hourly) {
                        if (calendarAdapter.typeSelect == TypeSelectCalendar.Range) {
                            dateTimeForm?.dateCheckOut = dateCheckIn.tomorrowDate
                        }
                    } else if (bookingType == BookingType.Overnight) {
                        // This branch applies only to today, when HourMinute reports RightNow and
                        // the adapter is not in range mode. If timeCheckIn is null, check-out
                        // stays on the tapped day.
                        if (dateCheckIn.isCurrentDate() && HourMinute().isRightNow() == BookingType.RightNow && calendarAdapter.typeSelect != TypeSelectCalendar.Range) {
                            // A check-in time of "right now" keeps the check-out on the same day
                            if (dateTimeForm?.timeCheckIn != null) {
                                if (dateTimeForm?.timeCheckIn?.checkRightNow() == true) {
                                    dateTimeForm?.dateCheckOut = dateCheckIn
                                } else {
                                    dateTimeForm?.dateCheckOut = dateCheckIn.tomorrowDate
                                }
                            }
                        } else {
                            dateTimeForm?.dateCheckOut = dateCheckIn.tomorrowDate
                        }
                    }
                    updateCheckInCheckOut(dateTimeForm, true)
                }
            }
            rcvCalendar.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rcvCalendar.adapter = calendarAdapter
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(rcvCalendar)
            // Keeps up to listMonth.size - 1 off-screen month pages cached, so paging back and
            // forth does not rebind them.
            rcvCalendar.setItemViewCacheSize(calendarAdapter.listMonth.size - 1)
            rcvCalendar.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Any exception while reading the visible page or updating the header is
                        // logged to Crashlytics instead of propagating out of the scroll callback.
                        try {
                            val index = getPositionFirstVisible()
                            if (index < calendarAdapter.listMonth.size) {
                                val month = calendarAdapter.listMonth[index]
                                changeNameMonth(month)
                                // Page 12 is treated as the last month, so the next arrow is
                                // dimmed with gray_20. Any other page shows it with gray_80.
                                if (index == 12) {
                                    imgNext.setColorFilter(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.gray_20
                                        )
                                    )
                                } else {
                                    imgNext.setColorFilter(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.gray_80
                                        )
                                    )
                                }
                                changeImageLast(index)
                            }
                        } catch (ex: Exception) {
                            FirebaseUtils.logCrashlytics(ex)
                        }
                    }
                }
            })
            // Moves back one page unless already on the first. The tints are set from the target
            // page before the smooth scroll ends, and the idle listener re-applies them once
            // scrolling stops.
            cvLast.setOnClickListener {
                val index = getPositionFirstVisible()
                if (index > 0) {
                    rcvCalendar.smoothScrollToPosition(index - 1)
                }

                if (index - 1 == 12) {
                    imgNext.setColorFilter(ContextCompat.getColor(context, R.color.gray_20))
                } else {
                    imgNext.setColorFilter(ContextCompat.getColor(context, R.color.gray_80))
                }
                changeImageLast(index)
            }
            // Going forward always re-enables the back arrow and advances only while the current
            // page is below 12. For example, from page 11 it scrolls to page 12 and dims the next
            // arrow.
            cvNext.setOnClickListener {
                imgLast.setColorFilter(ContextCompat.getColor(context, R.color.gray_80))
                var index = getPositionFirstVisible()
                if (index < 12) {
                    rcvCalendar.smoothScrollToPosition(index + 1)
                }

                index += 1
                if (index >= 12) {
                    imgNext.setColorFilter(ContextCompat.getColor(context, R.color.gray_20))
                } else {
                    imgNext.setColorFilter(ContextCompat.getColor(context, R.color.gray_80))
                }
            }
        }
    }

    /**
     * Passes both values straight to the adapter. The private _lockDate and _maxBookingDays fields
     * are not changed here.
     */
    fun setLockDateAndMaxBookingDays(lockDate: List<String>?, maxBookingDays: MaxBookingDays?) {
        calendarAdapter.setLockDateAndMaxBookingDays(lockDate, maxBookingDays)
    }

    private fun changeNameMonth(monthYear: MonthForm) {
        // English looks up nameMonth with the 1-based month minus one, so month 3 reads
        // nameMonth[2]. Every other language formats the month number directly.
        if (App.instance.language == "en") {
            binding.tvMonthYear.text =
                "${calendarAdapter.nameMonth[monthYear.month - 1]}, ${monthYear.year}"
        } else {
            binding.tvMonthYear.text = "Tháng ${monthYear.month}, ${monthYear.year}"
        }
    }

    private fun getPositionFirstVisible(): Int {
        val layoutManager = binding.rcvCalendar.layoutManager as LinearLayoutManager
        return layoutManager.findFirstVisibleItemPosition()
    }

    private fun changeImageLast(index: Int) {
        // The back arrow is dimmed only on page 0.
        if (index - 1 < 0) {
            binding.imgLast.setColorFilter(ContextCompat.getColor(context, R.color.gray_20))
        } else {
            binding.imgLast.setColorFilter(ContextCompat.getColor(context, R.color.gray_80))
        }
    }

    fun updateCheckInCheckOut(dateTimeForm: DateTimeForm?, byClick: Boolean = false) {
        this.dateTimeForm = dateTimeForm
        dateTimeForm?.let {
            it.dateCheckIn = it.dateCheckIn
            it.dateCheckOut = it.dateCheckOut
            // The adapter's disableCurrentDate is synced from the form before the adapter receives
            // the new dates, so the adapter's update runs with the form's setting.
            calendarAdapter.disableCurrentDate = it.disableCurrentDate
            calendarAdapter.updateCheckInCheckOut(it)
            // onChangeDate fires only when the form has a check-in date.
            it.dateCheckIn?.let { date ->
                onChangeDate?.invoke(
                    date,
                    it.dateCheckOut,
                    byClick
                )
            }

            // Falls back to page 0 when the adapter reports no active month. For example, an
            // active index of 11 gives 11 + 1 >= 12, so the next arrow is dimmed.
            val index = calendarAdapter.findMonthIsActive() ?: 0
            changeImageLast(index)
            if (index + 1 >= 12) {
                binding.imgNext.setColorFilter(ContextCompat.getColor(context, R.color.gray_20))
            } else {
                binding.imgNext.setColorFilter(ContextCompat.getColor(context, R.color.gray_80))
            }
            changeNameMonth(calendarAdapter.listMonth[index])
            binding.rcvCalendar.scrollToPosition(index)
        }
    }

    fun updateDateTimeForm(dateTimeForm: DateTimeForm?) {
        // Only stores the reference. It does not refresh the adapter, move the calendar or fire
        // onChangeDate.
        this.dateTimeForm = dateTimeForm
    }

    fun scrollToTop() {
    }
}
