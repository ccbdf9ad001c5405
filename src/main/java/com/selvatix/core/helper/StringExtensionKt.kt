/*
 * Provides null-tolerant String helpers for emptiness checks, for stripping number separators and
 * for reformatting date text. Date conversion runs convertFormatDateMobile, then toFullDate, which
 * zero-pads date-only text, then convertDate, which parses with a pattern guessed by
 * getInputFormatter and formats the result in the requested pattern. Parsing problems never throw,
 * because each step falls back to returning its input unchanged.
 */
@file:JvmName("StringExtensionKt")

package com.selvatix.core.helper

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun String?.isNotNullOrEmpty(): Boolean {
    return this != null && this.isNotEmpty()
}

fun String?.isNotNullOrBlank(): Boolean {
    return this != null && this.isNotBlank()
}

// Removes '-', ',' and '.' from the number text.
fun String?.getValidatedNumber(): String {
    if (this == null) return ""

    var moneyString = this

    if (moneyString.contains("-")) {
        moneyString = moneyString.replace("-", "")
    }

    if (moneyString.contains(",")) {
        moneyString = moneyString.replace(",", "")
    }

    if (moneyString.contains(".")) {
        moneyString = moneyString.replace(".", "")
    }

    // For example, "-1,234.50" becomes "123450", so the decimal point is dropped along with the
    // grouping marks and the sign.
    return moneyString.trim()
}

fun String?.ifNullOrEmpty(defaultValue: String): String? {
    if (this == null || this.isEmpty()) {
        return defaultValue
    }
    return this
}

fun String?.convertFormatDateMobile(
    outputFormatter: String = "",
    removeYear: Boolean = false,
    formatRemoveYear: String = ParamsConstant.FORMAT_dM_MOBILE_V2,
    locale: Locale,
): String {
    // Null or empty input yields ""; text without ':' is treated as date-only and padded first.
    return if (!isNotNullOrEmpty()) ""
    else (
        if (!this!!.contains(":")) {
            this.toFullDate()
        } else this).convertDate(outputFormatter, removeYear, formatRemoveYear,locale
    )
}

fun String.convertDate(
    outputFormatter: String,
    removeYear: Boolean = false,
    formatRemoveYear: String = ParamsConstant.FORMAT_dM_MOBILE_V2,
    locale: Locale,
): String {
    return try {
        // The parse pattern comes from the text itself, so outputFormatter only sets the output,
        // and its default empty pattern produces "".
        val dateDefault = SimpleDateFormat(getInputFormatter(), locale)
        val targetDate = dateDefault.parse(this)
        if (targetDate != null) {
            val calendarServer = Calendar.getInstance()
            calendarServer.time = targetDate
            // The year is dropped only when removeYear is set and the parsed year equals the
            // device's current year.
            if (removeYear && calendarServer[Calendar.YEAR] == Calendar.getInstance()[Calendar.YEAR]) {
                SimpleDateFormat(formatRemoveYear,locale).format(targetDate)
            } else
                SimpleDateFormat(outputFormatter, locale).format(targetDate)
        } else this
    } catch (e: Exception) {
        // Any parse or pattern error returns the original text.
        this
    }
}

/**
 * Zero-pads single-digit day and month in a date split by '/' or '-' and keeps the separator; text
 * with neither separator, or without exactly three parts, is returned unchanged.
 */
fun String.toFullDate(): String {
    var dateString = this
    var separatorDate = ""
    val temp = if (dateString.contains("/")) {
        separatorDate = "/"
        dateString.trim().split(separatorDate)
    } else {
        if (dateString.contains("-")) {
            separatorDate = "-"
            dateString.trim().split(separatorDate)
        } else {
            null
        }
    }
    try {
        if (temp != null && temp.size == 3) {
            var month = temp[1]
            // The month is always the middle part, so "3" becomes "03".
            if (temp[1].toInt() < 10)
                month = "0${temp[1].toInt()}"
            // A first part above 31 is taken as a year, which makes the last part the day:
            // "2024-3-5" becomes "2024-03-05", while "5/3/2024" becomes "05/03/2024".
            dateString = if (temp[0].toInt() > 31) {
                if (temp[2].toInt() < 10) "${temp[0]}${separatorDate}$month${separatorDate}0${temp[2].toInt()}"
                else "${temp[0]}$separatorDate$month$separatorDate${temp[2]}"
            } else {
                if (temp[0].toInt() < 10) "0${temp[0].toInt()}$separatorDate$month$separatorDate${temp[2]}"
                else "${temp[0]}$separatorDate$month$separatorDate${temp[2]}"
            }
        }
    } catch (e: Exception) {

    }
    return dateString
}

/**
 * Guesses a SimpleDateFormat pattern from the separators and the position of the time part, so
 * "14:30 05/03/2024" gives "HH:mm dd/MM/yyyy".
 */
fun String.getInputFormatter(): String {
    try {
        val elemt: List<String>
        if (this.contains("/")) {
            if (contains("/") && contains(":")) {
                // Date and time must be separated by exactly one space; otherwise slash text gets
                // "dd/MM/yyyy HH:mm".
                elemt = this.split(" ")
                if (elemt.size == 2) {
                    return if (elemt[0].contains(":")) {
                        val time = elemt[0].split(":")
                        if (time.size == 3) {
                            "HH:mm:ss dd/MM/yyyy"
                        } else if (time.size == 2) {
                            "HH:mm dd/MM/yyyy"
                        } else "dd/MM/yyyy HH:mm"
                    } else {
                        val time2 = elemt[1].split(":")
                        if (time2.size == 3) {
                            "dd/MM/yyyy HH:mm:ss"
                        } else if (time2.size == 2) {
                            "dd/MM/yyyy HH:mm"
                        } else "dd/MM/yyyy HH:mm"
                    }
                }
                return "dd/MM/yyyy HH:mm"
            }
            return "dd/MM/yyyy"
        } else if (contains("-")) {
            // Dash text with a trailing time gets a yyyy-MM-dd pattern, so it is read as
            // year-first, while a leading time implies dd-MM-yyyy.
            return if (contains("-") && contains(":")) {
                elemt = this.split(" ")
                if (elemt.size == 2) {
                    return if (elemt[0].contains(":")) {
                        val time = elemt[0].split(":")
                        if (time.size == 3) {
                            "HH:mm:ss dd-MM-yyyy"
                        } else if (time.size == 2) {
                            "HH:mm dd-MM-yyyy"
                        } else this
                    } else {
                        val time2 = elemt[1].split(":")
                        if (time2.size == 3) {
                            "yyyy-MM-dd HH:mm:ss"
                        } else if (time2.size == 2) {
                            "yyyy-MM-dd HH:mm"
                        } else this
                    }
                }
                // Unrecognised dash layouts return the input itself as the pattern.
                this
            } else {
                "yyyy-MM-dd"
            }
        }
    } catch (e: Exception) {
        Log.e("mobile", "convertFormatDateMobile: ${e.localizedMessage}")
    }
    // Text with neither '/' nor '-' also comes back unchanged.
    return this
}
