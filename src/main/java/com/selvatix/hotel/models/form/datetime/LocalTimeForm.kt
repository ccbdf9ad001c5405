/*
 * Holds a date and a time of day as separate strings, both taken from the current calendar on
 * creation, and orders two such forms by parsing each pair back into a Calendar.
 */
package com.selvatix.hotel.models.form.datetime

import com.selvatix.hotel.utils.extensions.convertStringToCalendar
import com.selvatix.hotel.utils.extensions.formatToDateAPI
import com.selvatix.hotel.utils.extensions.formatToTime

import java.util.Calendar

class LocalTimeForm {
    var date: String = Calendar.getInstance().formatToDateAPI()
    var time: String = Calendar.getInstance().formatToTime()

    init {
        date = Calendar.getInstance().formatToDateAPI()
        time = Calendar.getInstance().formatToTime()
    }

    // Returns -2 when either value can't be parsed
    fun compare(other: LocalTimeForm): Int {
        // Both sides join time before date in the same way, so they go through the same parse.
        val date1 = "$time $date".convertStringToCalendar()
        val date2 = "${other.time} ${other.date}".convertStringToCalendar()
        if (null != date1 && null != date2)
            return date1.compareTo(date2)
        return -2
    }
}
