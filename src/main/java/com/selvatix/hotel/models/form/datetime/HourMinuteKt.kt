/*
 * Extension helpers for HourMinute values: comparing, formatting as text, counting half-hour
 * slots, rounding up to the next half or whole hour, and adding time with wraparound past
 * midnight. The rounding and append functions change the receiver in place and return that same
 * object, so anyone holding the instance sees the new time.
 */
@file:JvmName("HourMinuteKt")

package com.selvatix.hotel.models.form.datetime

infix fun HourMinute?.compare(other: HourMinute): Boolean {
    this?.let { source ->
        return source.hour == other.hour && source.minutes == other.minutes
    }
    return false
}

fun HourMinute?.toString(): String? {
    this?.let { source ->
        return "${source.getHourStr()}:${source.getMinutesStr()}"
    }
    return null
}

fun HourMinute.checkRightNow(): Boolean {
    return (this.hour in 0..5)
}

// Number of half-hour slots, counting a started half hour as a whole one
fun HourMinute.toInt(): Int {
    // Example: 3:15 gives 6+1=7, 3:45 gives 6+2=8, and 3:00 stays 6.
    var time = this.hour * 2
    if (this.minutes in 1 until 31) {
        ++time
    } else if (this.minutes >= 30) {
        time += 2
    }
    return time
}

fun HourMinute.roundMinutes(): HourMinute {
    // Example: 10:45 becomes 11:00, and 23:50 becomes 24:00, which the check below wraps to 0:00.
    if (this.minutes in 1 until 31)
        this.minutes = 30
    else if (this.minutes >= 30) {
        this.minutes = 0;
        ++this.hour
    }
    if (this.hour >= 24) this.hour = 0
    return this
}

fun HourMinute.roundHour(): HourMinute {
    if (this.minutes in 1 until 60) {
        this.minutes = 0;
        ++this.hour
    }
    if (this.hour >= 24) this.hour = 0
    return this
}

fun HourMinute.convertToMinutes(): Int {
    return this.hour * 60 + this.minutes
}

fun HourMinute.appendTime(hour:Int = 0,
                          minutes:Int = 0,
                          roundMinutes:Boolean = true): HourMinute {
    this.hour += hour
    if (this.hour >= 24) this.hour -= 24
    this.minutes += minutes
    // Whole hours are carried out of minutes: 23:50 plus 20 minutes gives 70 minutes, so the hour
    // becomes (23+1)%24=0 and the minutes become 10.
    this.hour = (this.hour + this.minutes / 60) % 24
    this.minutes %= 60
    return if (roundMinutes) this.roundMinutes() else this
}
