/*
 * Null-safe extensions that render a DateMonthYear as text in several layouts; a null receiver
 * yields either an empty string or null, depending on the function.
 */
@file:JvmName("LocalTimeFormKt")

package com.selvatix.hotel.models.form.datetime

import com.selvatix.hotel.utils.extensions.convertFormatDateMobile

fun DateMonthYear?.toStringServer(): String {
    this?.apply {
        // This puts the year first with dashes, unlike the slash layouts below.
        return "$year-$monthStr-$dateStr"
    }
    return ""
}

fun DateMonthYear?.isCurrentDate(): Boolean {
    this?.apply {
        // Counts as current only when compare returns 0 against a newly built DateMonthYear.
        return DateMonthYear().compare(this) == 0
    }
    return false
}

fun DateMonthYear?.toShowUI(format: String = "dd/MM"): String {
    this?.apply {
        return this.toString().convertFormatDateMobile(format)
    }
    return ""
}

fun DateMonthYear?.toString(): String? {
    this?.apply {
        return "$dateStr/$monthStr/$year"
    }
    return null
}

fun DateMonthYear?.toDateMonth(): String? {
    this?.apply {
        return "$dateStr/$monthStr"
    }
    return null
}

fun DateMonthYear?.toStringAPI(): String? {
    this?.apply {
        return "${this.year}-${this.setMonthStr()}-${this.setDateStr()}"
    }
    return null
}
