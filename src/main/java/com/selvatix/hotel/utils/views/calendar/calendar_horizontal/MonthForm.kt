/*
 * Describes one calendar month for the grid as a Calendar moved to day 1, plus the number of
 * weekdays, the days in the month and the weekday of day 1. A month is built from a year and
 * month, from an existing Calendar, or from the current date. getLastMonth steps back one month
 * through the Calendar constructor.
 */
package com.selvatix.hotel.utils.views.calendar.calendar_horizontal

import com.selvatix.hotel.utils.LocaleUtils
import java.util.Calendar

class MonthForm {
    val calendar: Calendar
    val month: Int
    val year: Int
    val daysInWeek: Int
    val daysInMonth: Int
    val firstDaysInWeek: Int

    /**
     * month is kept exactly as passed to Calendar.MONTH, so here it is 0-based; the other
     * constructors store it 1-based. The calendar is moved to day 1.
     */
    constructor(year: Int, month: Int) {
        this.calendar =
            Calendar.getInstance(LocaleUtils.getLocaleCurrent("vi"))
        // With day 1 pinned, the requested month is kept even when today is past its last day, for
        // example on the 31st with February requested.
        this.calendar.set(Calendar.DAY_OF_MONTH, 1)
        this.calendar.set(Calendar.YEAR, year)
        this.calendar.set(Calendar.MONTH, month)
        this.month = month
        this.year = year
        this.daysInWeek = this.calendar.getMaximum(Calendar.DAY_OF_WEEK)
        this.daysInMonth = this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val firstDayOfMonth = this.calendar.clone() as Calendar
        firstDayOfMonth.set(Calendar.DAY_OF_MONTH, 1)
        // Calendar.DAY_OF_WEEK gives 1 for Sunday through 7 for Saturday in any locale, so a month
        // starting on a Wednesday stores 4.
        this.firstDaysInWeek = firstDayOfMonth.get(Calendar.DAY_OF_WEEK)
    }

    constructor(calendar: Calendar) {
        // The given Calendar is stored as is and moved to day 1 below, so the caller's object
        // changes too.
        this.calendar = calendar
        this.month = calendar.get(Calendar.MONTH) + 1
        this.year = calendar.get(Calendar.YEAR)
        calendar.set(Calendar.DAY_OF_MONTH,1)
        this.daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK)
        this.daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val firstDayOfMonth = calendar.clone() as Calendar
        firstDayOfMonth.set(Calendar.DAY_OF_MONTH,1)
        this.firstDaysInWeek = firstDayOfMonth.get(Calendar.DAY_OF_WEEK)
    }

    constructor() {
        this.calendar =
            Calendar.getInstance(LocaleUtils.getLocaleCurrent("vi"))
        this.month = calendar.get(Calendar.MONTH) + 1
        this.year = calendar.get(Calendar.YEAR)
        this.calendar.set(Calendar.DAY_OF_MONTH, 1)
        this.daysInWeek = this.calendar.getMaximum(Calendar.DAY_OF_WEEK)
        this.daysInMonth = this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val firstDayOfMonth = this.calendar.clone() as Calendar
        firstDayOfMonth.set(Calendar.DAY_OF_MONTH, 1)
        this.firstDaysInWeek = firstDayOfMonth.get(Calendar.DAY_OF_WEEK)
    }

    fun getLastMonth(): MonthForm {
        // Working on a clone keeps this month intact. Subtracting from January yields December of
        // the previous year.
        val temp = this.calendar.clone() as Calendar
        temp.add(Calendar.MONTH,-1)
        return MonthForm(temp)
    }
}
