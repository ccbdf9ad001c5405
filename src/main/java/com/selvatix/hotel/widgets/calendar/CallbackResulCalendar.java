/*
 * Result callbacks for calendar pickers; Calendar's OK button invokes only the (date, rightNow)
 * form.
 */
package com.selvatix.hotel.widgets.calendar;

public interface CallbackResulCalendar {
    void CallbackResult(String date);
    void CallbackResult(String date,boolean _rightNow);
    void CallbackResult(String overnightDate, String dateNow);
}
