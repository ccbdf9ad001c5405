/*
 * Extensions on Calendar that format its time in fixed date and time patterns, using the locale
 * chosen from the app's current language, and that shift it by days or years. The shifting
 * functions change the receiver itself rather than a copy, so a Calendar passed to them is moved
 * for every later reader. The formatting functions only read it.
 */
package com.selvatix.hotel.utils.extensions

import com.selvatix.hotel.App
import com.selvatix.hotel.utils.LocaleUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

fun Calendar.getHour(): Int {
    return this.get(Calendar.HOUR_OF_DAY)
}

fun Calendar.getTimeString(): String {
    this[Calendar.HOUR_OF_DAY] = this.getHour()
    return this.formatToTime()
}

/**
 * A non-zero plusDay moves the receiver itself by that many days before formatting. Calendar is
 * lenient by default, so an out-of-range day carries over: day 31 plus 1 becomes the 1st of the
 * next month.
 */
fun Calendar.getDateCurrent(plusDay: Int = 0): String {
    return if (plusDay != 0)
        this.apply { this.set(Calendar.DAY_OF_MONTH, this[Calendar.DAY_OF_MONTH] + plusDay) }.formatToDateAPI()
    else
        this.formatToDateAPI()
}

fun Calendar.formatToDateAPI(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd", LocaleUtils.getLocaleCurrent(App.instance.language))
    return sdf.format(this.time)
}

fun Calendar.formatToDate(): String {
    val sdf = SimpleDateFormat("dd/MM/yyyy", LocaleUtils.getLocaleCurrent(App.instance.language))
    return sdf.format(this.time)
}

fun Calendar.formatToTime(): String {
    val sdf = SimpleDateFormat("HH:mm", LocaleUtils.getLocaleCurrent(App.instance.language))
    return sdf.format(this.time)
}

fun Calendar.formatToFullTime(): String {
    val sdf = SimpleDateFormat("HH:mm:ss", LocaleUtils.getLocaleCurrent(App.instance.language))
    return sdf.format(this.time)
}

/**
 * Parses date with a pattern chosen from the string itself and moves one day forward. It then
 * formats with outputFormatter, or with the input pattern when outputFormatter is empty. The first
 * character is upper-cased, so a pattern that yields a word starts with a capital.
 */
fun Calendar.getTomorrowDay(outputFormatter: String = "", date: String): String {
    var dayOfWeek = ""
    val inputFormatter = date.getInputFormatter()
    val timeFormat = if (outputFormatter.isEmpty()) inputFormatter else outputFormatter
    try {
        val sdf = SimpleDateFormat(inputFormatter, LocaleUtils.getLocaleCurrent(App.instance.language))
        val dt = sdf.parse(date)
        dt?.let { this.time = dt }
        this.add(Calendar.DAY_OF_YEAR, 1)
        val str = SimpleDateFormat(timeFormat, LocaleUtils.getLocaleCurrent(App.instance.language)).format(this.time)
        dayOfWeek = String.format(str.substring(0, 1).uppercase(LocaleUtils.getLocaleCurrent(App.instance.language)) +
                str.substring(1, str.length))
    } catch (e: ParseException) {
        this.add(Calendar.DAY_OF_YEAR, 1)
        val str = SimpleDateFormat(timeFormat, LocaleUtils.getLocaleCurrent(App.instance.language)).format(this.time)
        dayOfWeek = String.format(str.substring(0, 1).uppercase(LocaleUtils.getLocaleCurrent(App.instance.language)) +
                str.substring(1, str.length))
    }
    return dayOfWeek
}

/**
 * Works like getTomorrowDay but steps one day back, with the same fallback to the receiver's own
 * time when parsing fails.
 */
fun Calendar.getYesterdayServer(outputFormatter: String = "", date: String): String {
    var dayOfWeek = ""
    val inputFormatter = date.getInputFormatter()
    val timeFormat = if (outputFormatter.isEmpty()) inputFormatter else outputFormatter
    try {
        val sdf = SimpleDateFormat(inputFormatter, LocaleUtils.getLocaleCurrent(App.instance.language))
        val dt = sdf.parse(date)
        dt?.let { this.time = dt }
        this.add(Calendar.DAY_OF_YEAR, -1)
        val str = SimpleDateFormat(timeFormat, LocaleUtils.getLocaleCurrent(App.instance.language)).format(this.time)
        dayOfWeek = String.format(str.substring(0, 1).uppercase(LocaleUtils.getLocaleCurrent(App.instance.language)) +
                str.substring(1, str.length))
    } catch (e: ParseException) {
        this.add(Calendar.DAY_OF_YEAR, -1)
        val str = SimpleDateFormat(timeFormat, LocaleUtils.getLocaleCurrent(App.instance.language)).format(this.time)
        dayOfWeek = String.format(str.substring(0, 1).uppercase(LocaleUtils.getLocaleCurrent(App.instance.language)) +
                str.substring(1, str.length))
    }
    return dayOfWeek
}

/**
 * Moves the receiver back 18 years in place and returns that instant, so two calls on one Calendar
 * go back 36 years.
 */
fun Calendar.getMaxDate(): Date {
    this.add(Calendar.YEAR, -18)
    return this.time
}

/**
 * Works like getMaxDate but goes 70 years back; give each bound its own Calendar, because every
 * call shifts the receiver.
 */
fun Calendar.getMinDate(): Date {
    this.add(Calendar.YEAR, -70)
    return this.time
}
