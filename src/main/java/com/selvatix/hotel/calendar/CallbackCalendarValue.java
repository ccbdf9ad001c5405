package com.selvatix.hotel.calendar;

/**
 * The day picked on a calendar.
 */
public interface CallbackCalendarValue {
    void CallbackCalendar(String day);
}
