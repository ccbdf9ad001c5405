/*
 * Holds a time of day as an hour and minutes, printed as padded HH:mm. Every constructor first
 * seeds the fields by parsing LocalTimeForm().time and then overwrites them from its own argument.
 * The hour checks map a time to a BookingType. diffHourTime compares toInt values with a wrap at
 * 48.
 */
package com.selvatix.hotel.models.form.datetime

import android.os.Parcel
import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.utils.tracking.FirebaseUtils

class HourMinute {
    var hour = 0
    var minutes = 0
    var disable = false
    fun getHourStr(): String {
        return if (hour < 10) {
            "0$hour"
        } else hour.toString()
    }

    fun getMinutesStr(): String {
        return if (minutes < 10) {
            "0$minutes"
        } else minutes.toString()
    }

    /**
     * Reads hour and then minutes as two Ints, so the writer must use the same order.
     */
    constructor(parcel: Parcel) {
        convertStringToHourMinutes()
        hour = parcel.readInt()
        minutes = parcel.readInt()
    }

    constructor() {
        convertStringToHourMinutes()
    }

    /**
     * Treats time as a half-hour slot index, so 19 gives 9:30 and 20 gives 10:00.
     */
    constructor(time: Int) {
        convertStringToHourMinutes()
        hour = time / 2
        minutes = if (time % 2 > 0) 30
        else 0
    }

    constructor(hour: Int, minutes: Int = 0) {
        convertStringToHourMinutes()
        this.hour = hour
        this.minutes = minutes
    }

    constructor(time: String) {
        convertStringToHourMinutes()
        convertStringToHourMinutes(time)
    }

    /**
     * Splits the text on ':', and hours of 48 or more reset to 0 while minutes are not bounded. A
     * non-numeric part throws and is logged, and values assigned before the failure stay; for
     * example, "10:ab" sets hour to 10 and keeps the old minutes.
     */
    private fun convertStringToHourMinutes(
        timeStr: String = LocalTimeForm().time
    ) {
        try {
            if (timeStr.isNotEmpty()) {
                val arrayStr = timeStr.split(":")
                hour = arrayStr[0].toInt()
                if (hour >= 48) hour = 0
                if (arrayStr.size > 1) {
                    minutes = arrayStr[1].toInt()
                }
            }
        } catch (e: Exception) {
            FirebaseUtils.logCrashlytics(e)
        }
    }

    override fun toString(): String {
        return "${getHourStr()}:${getMinutesStr()}"
    }

    /**
     * Copies only hour and minutes, so disable goes back to false.
     */
    fun clone(): HourMinute {
        return HourMinute(hour, minutes)
    }

    /**
     * Maps hours 0 to 5 to RightNow and every other hour to Overnight, ignoring minutes.
     */
    fun isRightNow(): BookingType {

        if (hour in 0..5) {
            return BookingType.RightNow
        }
        return BookingType.Overnight
    }

    /**
     * Maps hours from 6 up to, but not including, startOvernight to Hourly. With the default of
     * 21, 20:59 is Hourly and 21:00 is Overnight.
     */
    fun isOvernightTime(startOvernight: Int = 21): BookingType {
        if (hour in 6 until startOvernight) {
            return BookingType.Hourly
        }
        return BookingType.Overnight
    }

    override fun equals(other: Any?): Boolean {
        if (other != null && other is HourMinute) {
            return other.hour == hour && other.minutes == minutes
        }
        return false
    }

    /**
     * Halves the difference when the other value is larger, and otherwise wraps through 48. For
     * example, this 44 and other 4 give (48-44)/2 + 4/2 = 4, and equal even values give 24.
     */
    fun diffHourTime(hourMinute: HourMinute): Int {
        val otherTime = hourMinute.toInt()
        val thisTime = toInt()

        return if (otherTime > thisTime) {
            (otherTime - thisTime) / 2
        } else {
            val ret = (48 - thisTime) / 2
            ret + otherTime / 2
        }
    }

}
