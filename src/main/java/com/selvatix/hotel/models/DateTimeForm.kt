/*
 * Holds a booking's check-in and check-out dates and times, the hour limits that constrain them,
 * and the text that shows them. The first constructor copies limits from DataDateTimeBottom and
 * picks starting values for each booking type, preferring the nearest available slot when one is
 * given. The second constructor takes limits directly and fills defaults only for hourly or daily
 * bookings. Both constructors can set disableCurrentDate when the default time leaves too little
 * of the day, using arithmetic where one hour counts as 2 and 48 closes the day. Afterwards
 * callers may overwrite values with loadDataFromSearchLocalForm, copy the form with clone, and
 * read it through needToInscreaseDays, toString or toStringTimeV2.
 */
package com.selvatix.hotel.models

import android.content.Context
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.time.MaxBookingDays
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.hoteldetail.DataDateTimeBottom
import com.selvatix.hotel.activities.search.SearchLocalForm
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.form.datetime.HourMinute
import com.selvatix.hotel.models.form.datetime.appendTime
import com.selvatix.hotel.models.form.datetime.checkRightNow
import com.selvatix.hotel.models.form.datetime.roundMinutes
import com.selvatix.hotel.models.form.datetime.toInt
import com.selvatix.hotel.models.form.datetime.toShowUI

class DateTimeForm {
    var bookingType: BookingType = BookingType.Hourly
    var timeCheckIn: HourMinute? = null
    var dateCheckIn: DateMonthYear? = null
    var timeCheckOut: HourMinute? = null
    var dateCheckOut: DateMonthYear? = null
    /**
     * Length of the stay in hours. It is doubled wherever it is added to toInt() values, and
     * needToInscreaseDays and the constructors' disable checks read it.
     */
    var timeUsed: Int = 2
    var firstHour: Int = 1
    var fromSearch: Boolean = false
    var startHourlyTime: Int = 0
    /**
     * Only the second constructor assigns this, and only its hourly branch reads it.
     */
    private var endHourlyTime: Int? = null
    /**
     * Code in this class only ever sets this to true, never back to false, and clone carries it
     * over to the copy.
     */
    var disableCurrentDate: Boolean = false
    /**
     * Nothing in this class sets this except clone, which copies it.
     */
    var maxBookingDays: MaxBookingDays? = null
    var startOvernight: Int? = null
    var endOvernight: Int? = null

    constructor(bookingType: BookingType = BookingType.Hourly, dataDateTimeBottom: DataDateTimeBottom) {

        this.bookingType = bookingType
        this.fromSearch = false

        this.startOvernight = dataDateTimeBottom.startOvernight
        this.endOvernight = dataDateTimeBottom.endOvernight
        this.startHourlyTime = dataDateTimeBottom.startHourlyTime
        this.timeUsed = dataDateTimeBottom.firstHours
        this.firstHour = dataDateTimeBottom.firstHours
        this.endHourlyTime = dataDateTimeBottom.endHourlyTime

        val timeAvailableNearest = dataDateTimeBottom.timeAvailableNearest
        if (bookingType == BookingType.Overnight) {
            if (HourMinute().hour == 23 && HourMinute().minutes >= 30) {
                disableCurrentDate = true
            }
            // Every overnight path uses endOvernight on the hour as the check-out time.
            timeCheckOut = HourMinute(dataDateTimeBottom.endOvernight, 0)
            if (timeAvailableNearest?.overnight != null) {
                // With a nearest overnight slot, a known start time keeps check-out on a copy of
                // the check-in date. Without a start time, check-in is at startOvernight on the
                // hour and check-out is the next day.
                dateCheckIn = if (timeAvailableNearest.overnight?.date != null)
                    DateMonthYear(timeAvailableNearest.overnight!!.date!!) else DateMonthYear()
                if (timeAvailableNearest.overnight?.startTime != null) {
                    timeCheckIn = HourMinute(timeAvailableNearest.overnight!!.startTime!!)
                    dateCheckOut = dateCheckIn!!.copy()
                } else {
                    timeCheckIn = HourMinute(dataDateTimeBottom.startOvernight, 0)
                    dateCheckOut = dateCheckIn!!.tomorrowDate
                }
            } else {
                // Nothing has assigned dateCheckIn yet in this constructor, so this always takes
                // the default DateMonthYear().
                if (dateCheckIn == null)
                    dateCheckIn = DateMonthYear()

                // When checkRightNow() holds for the rounded default time, check-in starts at that
                // rounded time. Otherwise the stay runs from startOvernight to the next day.
                if (HourMinute().roundMinutes().checkRightNow()) {
                    val roundHM = HourMinute()
                    // Catches rounding that wraps from after 23:30 to hour 0. In that case both
                    // dates move to the next day, so the rounded check-in time does not fall on
                    // the day already passed.
                    if (roundHM.hour == 23 && roundHM.minutes > 30 && HourMinute().roundMinutes().hour == 0) {
                        dateCheckIn = DateMonthYear().tomorrowDate
                        dateCheckOut = DateMonthYear().tomorrowDate
                        timeCheckIn = HourMinute().roundMinutes()
                    } else {
                        timeCheckIn = HourMinute().roundMinutes()
                        dateCheckOut = DateMonthYear()
                    }
                } else {
                    dateCheckOut = dateCheckIn!!.tomorrowDate
                    timeCheckIn = HourMinute(dataDateTimeBottom.startOvernight, 0)
                }
            }
        } else if (bookingType == BookingType.Daily) {
            timeCheckIn = HourMinute(dataDateTimeBottom.checkin, 0)
            timeCheckOut = HourMinute(dataDateTimeBottom.checkout, 0)
            if (timeAvailableNearest?.daily != null)
                dateCheckIn = DateMonthYear(timeAvailableNearest.daily!!)
            else {
                if (dateCheckIn == null) {
                    dateCheckIn = DateMonthYear()
                }
            }
            // dateCheckOut is still null here, so check-out always becomes the day after check-in.
            if (dateCheckOut == null || (dateCheckOut!!.compare(dateCheckOut!!) == 0
                        || dateCheckIn!!.compare(dateCheckOut!!) < 0)
            ) {
                dateCheckOut = dateCheckIn!!.tomorrowDate
            }
        } else {
            val roundHM = HourMinute().roundMinutes()
            // Only the first matching test applies. For example, a rounded toInt() of 40 with
            // timeUsed 4 gives 40 + 8 = 48, which disables the current date.
            if (roundHM.toInt() + 2 * timeUsed >= 48) {
                disableCurrentDate = true
            } else if (HourMinute().roundMinutes().appendTime(timeUsed).toInt() > dataDateTimeBottom.endHourlyTime * 2) {
                disableCurrentDate = true
            } else if (HourMinute().hour == 23 && HourMinute().minutes >= 30) {
                disableCurrentDate = true
            }
            if (timeAvailableNearest?.hourly != null) {
                dateCheckIn = if (timeAvailableNearest.hourly?.date != null)
                    DateMonthYear(timeAvailableNearest.hourly!!.date!!) else DateMonthYear()
                // The nearest hourly slot keeps check-out on the same day. Start and end times are
                // replaced only when the slot supplies them.
                dateCheckOut = dateCheckIn!!.copy()
                if (timeAvailableNearest.hourly?.startTime != null) {
                    timeCheckIn = HourMinute(timeAvailableNearest.hourly!!.startTime!!)
                }
                if (timeAvailableNearest.hourly?.endTime != null) {
                    timeCheckOut = HourMinute(timeAvailableNearest.hourly!!.endTime!!)
                }
            } else {
                if (dateCheckIn == null)
                    dateCheckIn = DateMonthYear()
                dateCheckOut = dateCheckIn

                val currentTime = HourMinute().toInt()
                timeCheckIn = HourMinute().roundMinutes()
                // The unrounded default time is checked against the last slot that still fits
                // firstHours. For example, endHourlyTime 22 and firstHours 3 give (22 − 3) × 2 =
                // 38. Anything later moves the booking to tomorrow.
                if (currentTime <= (dataDateTimeBottom.endHourlyTime - dataDateTimeBottom.firstHours) * 2) {
                    timeCheckOut = HourMinute().appendTime(dataDateTimeBottom.firstHours)
                } else {
                    // The single-int HourMinute takes the doubled scale. For example,
                    // startHourlyTime 8 with firstHours 2 gives check-in 16 and check-out 20.
                    timeCheckIn = HourMinute(dataDateTimeBottom.startHourlyTime * 2)
                    timeCheckOut =
                        HourMinute((dataDateTimeBottom.startHourlyTime + dataDateTimeBottom.firstHours) * 2)
                    dateCheckIn = DateMonthYear().tomorrowDate
                    dateCheckOut = DateMonthYear().tomorrowDate
                }
            }
        }
    }

    /**
     * Trả về ngày nhận phòng; nếu giờ nhận phòng cộng thời gian sử dụng vượt quá cuối ngày thì trả về ngày hôm sau.
     */
    fun needToInscreaseDays(): DateMonthYear? {
        // For example, a check-in toInt() of 44 with timeUsed 2 gives 48, which is over 47, so the
        // next day is returned. A value of 43 + 4 = 47 stays on the check-in date. A null
        // dateCheckIn yields null either way.
        if (timeCheckIn != null && (timeCheckIn!!.toInt() + (timeUsed * 2)) > 47) return dateCheckIn?.tomorrowDate
        return dateCheckIn
    }

    /**
     * Replaces the times, the check-out date and the booking type even when the search values are
     * null. It keeps the current check-in date only when the search has none. disableCurrentDate
     * and the hour limits are left unchanged.
     */
    fun loadDataFromSearchLocalForm(searchLocalForm: SearchLocalForm) {
        timeCheckIn = searchLocalForm.timeCheckIn
        if (searchLocalForm.dateCheckIn != null) {
            dateCheckIn = searchLocalForm.dateCheckIn
        }
        timeCheckOut = searchLocalForm.timeCheckOut
        dateCheckOut = searchLocalForm.dateCheckOut
        bookingType = searchLocalForm.bookingType
    }

    constructor(
        bookingType: BookingType,
        startOvernight: Int? = null,
        endOvernight: Int? = null,
        fromSearch: Boolean = false,
        startHourlyTime: Int = 0,
        timeUsed: Int = 2,
        firstHour: Int = 1,
        endHourlyTime: Int = 0
    ) {
        this.bookingType = bookingType
        this.startOvernight = startOvernight
        this.endOvernight = endOvernight
        this.fromSearch = fromSearch
        this.timeUsed = timeUsed
        this.startHourlyTime = startHourlyTime
        this.endHourlyTime = endHourlyTime
        this.firstHour = firstHour
        val currentTime = HourMinute().toInt()
        // This check runs for every booking type before any type-specific defaults are applied.
        if (HourMinute().hour == 23 && HourMinute().minutes >= 30) {
            disableCurrentDate = true
        }
        // Hourly defaults need startOvernight. Without it, or for an overnight booking, the dates
        // and times stay null.
        if (bookingType == BookingType.Hourly && startOvernight != null) {
            if (!fromSearch) {
                if (HourMinute().roundMinutes().toInt() + 2 * timeUsed >= 48) {
                    disableCurrentDate = true
                } else if (HourMinute().roundMinutes().appendTime(timeUsed).toInt() > startOvernight * 2) {
                    disableCurrentDate = true
                } else if (HourMinute().hour == 23 && HourMinute().minutes >= 30) {
                    disableCurrentDate = true
                }
                if (dateCheckIn == null)
                    dateCheckIn = DateMonthYear()
                dateCheckOut = dateCheckIn
                timeCheckIn = HourMinute().roundMinutes()
                // This uses the unrounded default time. For example, endHourlyTime 22 and
                // firstHour 1 allow up to 42 before the booking rolls over to tomorrow at
                // startHourlyTime.
                if (currentTime <= (endHourlyTime - firstHour) * 2) {
                    timeCheckOut = HourMinute().appendTime(firstHour)
                } else {
                    timeCheckIn = HourMinute(startHourlyTime * 2)
                    timeCheckOut = HourMinute((startHourlyTime + firstHour) * 2)
                    dateCheckIn = DateMonthYear().tomorrowDate
                    dateCheckOut = DateMonthYear().tomorrowDate
                }
            } else {
                if (HourMinute().roundMinutes().toInt()
                    + 2 * timeUsed >= 48
                ) {
                    disableCurrentDate = true
                } else if (HourMinute().appendTime(timeUsed).toInt() > startOvernight * 2) {
                    disableCurrentDate = true
                } else if (HourMinute().hour == 23 && HourMinute().minutes >= 30) {
                    disableCurrentDate = true
                }
            }
        } else if (BookingType.Daily == bookingType && !fromSearch) {
            if (dateCheckIn == null)
                dateCheckIn = DateMonthYear()
            if (dateCheckOut == null || (dateCheckOut!!.compare(dateCheckOut!!) == 0
                        || dateCheckIn!!.compare(dateCheckOut!!) < 0)
            ) {
                dateCheckOut = dateCheckIn!!.tomorrowDate
            }
        }
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        if (timeCheckIn != null) {
            stringBuilder.append(timeCheckIn.toString())
        }
        stringBuilder.append("$dateCheckIn - ")
        if (timeCheckOut != null) {
            stringBuilder.append(timeCheckOut.toString())
        }
        if (dateCheckOut != null)
            stringBuilder.append("$dateCheckOut")
        return stringBuilder.toString()
    }

    /**
     * Builds the booking-type label, then " · ", then the check-in time, then text specific to
     * each type. When the relevant values are both null, a per-type "anytime" string is shown
     * instead.
     */
    fun toStringTimeV2(context: Context): String {
        val stringBuilder = StringBuilder()
        when (bookingType) {
            BookingType.Hourly -> {
                stringBuilder.append(context.getString(R.string.label_hourly) + " · ")
            }
            BookingType.Overnight -> {
                stringBuilder.append(context.getString(R.string.label_overnight) + " · ")
            }
            BookingType.Daily -> {
                stringBuilder.append(context.getString(R.string.label_daily) + " · ")
            }
            else -> {}
        }
        if (timeCheckIn != null) {
            stringBuilder.append(timeCheckIn.toString())
        }
        when (bookingType) {
            BookingType.Hourly -> {
                if (this.timeCheckIn == null && this.timeCheckOut == null) {
                    stringBuilder.append(context.getString(R.string.anytime_hourly))
                    return stringBuilder.toString()
                }
                // For a same-day hourly stay the result reads time - time, date. Otherwise each
                // time is followed by its own date.
                if (dateCheckOut != null && dateCheckIn != null && dateCheckIn!!.compare(dateCheckOut!!) == 0) {
                    if (timeCheckOut != null) {
                        stringBuilder.append(" - $timeCheckOut")
                    }
                    stringBuilder.append(", ${this.dateCheckIn.toShowUI("dd/MM")}")
                } else {
                    stringBuilder.append(", ${this.dateCheckIn.toShowUI("dd/MM")} - ")
                    if (timeCheckOut != null) {
                        stringBuilder.append(timeCheckOut.toString())
                    }
                    if (dateCheckOut != null)
                        stringBuilder.append(
                            ", ${this.dateCheckOut.toShowUI("dd/MM"
                            )}"
                        )
                }
            }
            BookingType.Overnight -> {
                if (this.dateCheckIn == null && this.dateCheckOut == null) {
                    stringBuilder.append(context.getString(R.string.anytime_overnight))
                    return stringBuilder.toString()
                }
                // This contains check scans the whole builder, so a comma anywhere earlier,
                // including the label, stops a second ", " before the check-in date.
                if (dateCheckOut != null && dateCheckIn != null && dateCheckIn!!.compare(dateCheckOut!!) == 0)
                    stringBuilder.append(", ")
                if (this.dateCheckIn != null) {
                    val startSignal =
                        if (this.timeCheckIn != null && !stringBuilder.contains(",")) ", " else ""
                    stringBuilder.append(
                        startSignal + " " + this.dateCheckIn.toShowUI("dd/MM"
                        )
                    )
                }
                if (this.dateCheckOut != null) {
                    stringBuilder.append(
                        " - " + this.dateCheckOut.toShowUI("dd/MM"
                        )
                    )
                }
            }
            BookingType.Daily -> {
                if (this.dateCheckIn == null && this.dateCheckOut == null) {
                    stringBuilder.append(context.getString(R.string.anytime_daily))
                    return stringBuilder.toString()
                }

                stringBuilder.append(this.dateCheckIn.toShowUI("dd/MM"))
                if (this.dateCheckOut != null)
                    stringBuilder.append(
                        " - " + this.dateCheckOut.toShowUI("dd/MM"
                        )
                    )
            }
            else -> {}
        }
        return stringBuilder.toString()
    }

    /**
     * startOvernight is not passed, so the second constructor skips its hourly block. For Daily
     * with fromSearch false it fills default dates, which the assignments below overwrite.
     * startOvernight, endOvernight and endHourlyTime keep the second constructor's defaults in the
     * copy. The date and time objects are shared by reference, not duplicated.
     */
    fun clone(): DateTimeForm {
        val cloneObj = DateTimeForm(
            bookingType = bookingType,
            timeUsed = timeUsed,
            firstHour = firstHour,
            fromSearch = fromSearch,
            startHourlyTime = startHourlyTime,
        )
        cloneObj.disableCurrentDate = disableCurrentDate
        cloneObj.timeCheckIn = timeCheckIn
        cloneObj.dateCheckIn = dateCheckIn
        cloneObj.timeCheckOut = timeCheckOut
        cloneObj.dateCheckOut = dateCheckOut
        cloneObj.maxBookingDays = maxBookingDays
        return cloneObj
    }

}
