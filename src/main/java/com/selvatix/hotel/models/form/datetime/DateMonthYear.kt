/*
 * Represents a calendar day as separate day, month (1-based) and year fields, plus a backing
 * Calendar. The property setters keep zero-padded day and month text in step with the fields. Each
 * constructor first fills the fields from the current time and then overwrites them from its
 * argument. toString gives dd/MM/yyyy, and several helpers go through that text and the
 * date-string extensions. compare, equals and isRange read the fields, while append and appendDays
 * work on a clone of the Calendar.
 */
package com.selvatix.hotel.models.form.datetime

import com.selvatix.hotel.utils.extensions.convertFormatDateMobile
import com.selvatix.hotel.utils.extensions.convertStringToCalendar
import com.selvatix.hotel.utils.extensions.formatToFullTime
import com.selvatix.hotel.utils.extensions.getTomorrowDay
import com.selvatix.hotel.utils.extensions.getYesterdayServer
import com.selvatix.hotel.utils.extensions.numberBetweenDates
import com.selvatix.hotel.utils.extensions.toDate
import com.selvatix.hotel.utils.views.calendar.calendar_horizontal.TypeSelectCalendar
import java.util.Calendar

class DateMonthYear {
    /**
     * The setter refreshes dateStr on every assignment but leaves calendar unchanged, so the two
     * can drift apart.
     */
    var date = 0
        set(value) {
            field = value
            this.dateStr = setDateStr()
        }
    /**
     * Holds the month as 1-based (1 to 12); the setter refreshes monthStr.
     */
    var month = 0
        set(value) {
            field = value
            this.monthStr = setMonthStr()
        }
    var year = 0
    /**
     * Starts as "00" because date is still 0 here; the setter replaces it once a constructor
     * assigns date.
     */
    var dateStr = setDateStr()
    var monthStr = setMonthStr()

    var isActive = true
    /**
     * Not kept in sync with the fields, so setting date, month or year directly leaves it as it
     * was.
     */
    var calendar: Calendar? = null
    var daysInMonth = 0

    constructor() {
        this.calendar = Calendar.getInstance()
        parseFromCalendar()
    }

    /**
     * The month argument is 1-based, so the Calendar gets month - 1; for example (31, 12, 2024)
     * sets Calendar month 11. The Calendar keeps the current time of day.
     */
    constructor(date: Int, month: Int, year: Int) {
        this.calendar = Calendar.getInstance()
        parseFromCalendar()
        // These assignments run the setters, which refresh dateStr and monthStr.
        this@DateMonthYear.date = date
        this@DateMonthYear.month = month
        this@DateMonthYear.year = year
        calendar = Calendar.getInstance()
        calendar!![year, month - 1] = date
        daysInMonth = calendar!!.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * An empty string keeps today's date. A null result from convertStringToCalendar falls back to
     * the current instant.
     */
    constructor(dateStr: String) {
        this.calendar = Calendar.getInstance()
        parseFromCalendar()
        if (dateStr.isNotEmpty()) {
            calendar = dateStr.convertStringToCalendar() ?: Calendar.getInstance()
            parseFromCalendar(calendar!!)
        }
    }

    /**
     * Stores the caller's Calendar instance itself, so later changes the caller makes to it show
     * through calendar but not through the fields.
     */
    constructor(calendar: Calendar = Calendar.getInstance()) {
        this.calendar = Calendar.getInstance()
        parseFromCalendar()

        parseFromCalendar(calendar)
    }


    /**
     * Pads to two digits: 7 becomes "07", and 12 stays "12".
     */
    fun setDateStr(): String {
        return if (date < 10) {
            "0$date"
        } else date.toString()
    }

    fun setMonthStr(): String {
        return if (month < 10) {
            "0$month"
        } else month.toString()
    }


    /**
     * Computes the month length from month and year without the Calendar, and any month outside 1
     * to 12 yields 31.
     */
    fun getDaysIntMonth(): Int {
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            2 -> if (checkLeapYear(year)) {
                29
            } else 28
            else -> {
                31
            }
        }
    }

    /**
     * Applies the Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
     */
    private fun checkLeapYear(year: Int): Boolean {
        return year % 400 == 0 || year % 4 == 0 && year % 100 != 0
    }

    fun getLastTwoNumberOfYear() {
        year.toString()
    }

    /**
     * Stores MONTH as 1-based, so Calendar's 0 (January) becomes 1. The default argument is
     * evaluated on each call.
     */
    private fun parseFromCalendar(calendar: Calendar = Calendar.getInstance()) {
        this.calendar = calendar
        date = calendar[Calendar.DAY_OF_MONTH]
        month = calendar[Calendar.MONTH] + 1
        year = calendar[Calendar.YEAR]
        daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * Gives dd/MM/yyyy with a padded day and month, for example 05/03/2024; the other helpers
     * parse this exact text.
     */
    override fun toString(): String {
        return "$dateStr/$monthStr/$year"
    }

    /**
     * With removeYear set, formatRemoveYear is used only when year equals the current year, read
     * from a fresh DateMonthYear; otherwise format is used.
     */
    fun toStringUI(
        format: String = "dd/MM/yyyy",
        removeYear: Boolean = false,
        formatRemoveYear: String = "dd/MM"
    ): String {
        if (removeYear) {
            return if (year == DateMonthYear().year) {
                this.toString().convertFormatDateMobile(formatRemoveYear)
            } else {
                this.toString().convertFormatDateMobile(format)
            }
        }
        return this.toString().convertFormatDateMobile(format)
    }

    /**
     * Takes the date part from the fields in yyyy-MM-dd order, while the time part comes from the
     * current clock, not from calendar.
     */
    fun toFullStringAPI(): String {
        val instance = Calendar.getInstance()
        val minute = instance.formatToFullTime()
        return "$year-${setMonthStr()}-${setDateStr()} ${minute}"
    }

    fun toInt() {

    }

    /**
     * Passes this date's dd/MM/yyyy text to getTomorrowDay and parses the result with the String
     * constructor, so an empty result yields today.
     */
    val tomorrowDate: DateMonthYear
        get() {
            val instance = Calendar.getInstance()
            val tomorrowDay = instance.getTomorrowDay("dd/MM/yyyy", toString())
            return DateMonthYear(tomorrowDay)
        }

    /**
     * Does the same through getYesterdayServer and the String constructor.
     */
    val yesterdate: DateMonthYear
        get() {
            val instance = Calendar.getInstance()
            val yesterdayServer = instance.getYesterdayServer("dd/MM/yyyy", toString())
            return DateMonthYear(yesterdayServer)
        }

    /**
     * Returns Range for any different day, and None when other is null or is the same day.
     */
    fun isRange(other: DateMonthYear?): TypeSelectCalendar {
        if (other == null) return TypeSelectCalendar.None
        if (other.year != year) return TypeSelectCalendar.Range
        if (other.month != month) return TypeSelectCalendar.Range
        if (other.date != date) return TypeSelectCalendar.Range
        return TypeSelectCalendar.None
    }

    /**
     * Includes both ends, comparing Dates parsed from toString; if any of the three parses gives
     * null, the result is false.
     */
    fun isWithinRange(startDateDMY: DateMonthYear, endDateDMY: DateMonthYear): Boolean {
        val date = this.toString().toDate()
        val startDate = startDateDMY.toString().toDate()
        val endDate = endDateDMY.toString().toDate()

        return if (date != null && startDate != null && endDate != null) {
            !date.before(startDate) && !date.after(endDate)
        } else {
            false
        }
    }

    /**
     * Orders by year, then month, then day. Returns 0 for the same day, 1 when this day is later,
     * and -1 when it is earlier or when other is null. For example, 05/03/2024 against 28/02/2024
     * returns 1 at the month check.
     */
    fun compare(other: DateMonthYear?): Int {
        if (other == null) return -1
        if ((other.date == date
                    && other.month == month) && other.year == year)
            return 0
        if (year > other.year) return 1
        if (year == other.year && month > other.month) return 1
        if (year == other.year && month == other.month && date > other.date) return 1
        return -1
    }

    /**
     * Compares only day, month and year; calendar, isActive and daysInMonth are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other is DateMonthYear) {
            return other.date == date && other.month == month && other.year == year
        }
        return false
    }

    /**
     * Gives epoch milliseconds of the parsed toString text, falling back to calendar's time and
     * then to 0 when calendar is null.
     */
    fun toLong(): Long {
        val time = this.toString().convertStringToCalendar()?.time
        if (time != null) {
            return time.time
        }
        return this.calendar?.time?.time ?: 0
    }

    /**
     * Returns 0 when either side has neither parseable text nor a Calendar. Otherwise it calls
     * numberBetweenDates on other's Date, passing this one's Date.
     */
    fun diffDate(other: DateMonthYear): Long {
        val nunberSelected = this.toString().convertStringToCalendar()?.time
            ?: this.calendar?.time ?: return 0
        val nunberOther = other.toString().convertStringToCalendar()?.time ?: other.calendar?.time
        ?:  return 0

        return nunberOther.numberBetweenDates(nunberSelected)
    }
    /**
     * Creates calendar if it is missing, which changes this instance, and then adds to a clone.
     * Calendar.add clamps the day, so 31 January plus 1 gives the last day of February.
     */
    fun append(month: Int): DateMonthYear {
        if(calendar == null) {
            calendar = Calendar.getInstance()
        }
        val clone = calendar!!.clone() as Calendar
        clone.add(Calendar.MONTH, month)
        return DateMonthYear(clone)
    }
    /**
     * Calendar.add carries the change into the month and year, and negative days move backwards.
     */
    fun appendDays(days: Int): DateMonthYear {
        if(calendar == null) {
            calendar = Calendar.getInstance()
        }
        val clone = calendar!!.clone() as Calendar
        clone.add(Calendar.DATE, days)
        return DateMonthYear(clone)
    }

    /**
     * Starts from a today-initialized instance, so daysInMonth and isActive come from that new
     * object. calendar is shared by reference rather than cloned.
     */
    fun copy(): DateMonthYear {
        val ret = DateMonthYear()
        ret.date = date
        ret.month = month
        ret.year = year
        ret.calendar = calendar
        return ret
    }

}
