/*
 * Maps BookingType values to a drawable, a localized label and a fixed English name, and maps an
 * int code back to a BookingType. Hourly, Overnight and Daily each get their own result. Any other
 * type falls back to the hourly icon or an empty name.
 */
@file:JvmName("HotelFormKt")

package com.selvatix.core.data.res

import android.content.Context
import com.selvatix.core.data.R

fun BookingType.getImage(): Int {
    return when (this) {
        BookingType.Hourly -> R.drawable.ic_hourly
        BookingType.Overnight -> R.drawable.ic_overnight
        BookingType.Daily -> R.drawable.ic_daily
        else -> R.drawable.ic_hourly
    }
}

fun BookingType.getName(context: Context): String {
    return when (this) {
        BookingType.Hourly -> context.getString(R.string.label_hourly)!!
        BookingType.Overnight -> context.getString(R.string.label_overnight)!!
        BookingType.Daily -> context.getString(R.string.label_daily)!!
        else -> ""
    }
}

fun BookingType.getNameAmpli(): String {
    return when (this) {
        BookingType.Hourly -> "Hourly"
        BookingType.Overnight -> "Overnight"
        BookingType.Daily -> "Daily"
        else -> ""
    }
}

/**
 * Compares against each type's value in turn, so an int matching none of the three yields
 * BookingType.None.
 */
fun Int.getBookingType(): BookingType {
    return when {
        this == BookingType.Hourly.value -> BookingType.Hourly
        this == BookingType.Overnight.value -> BookingType.Overnight
        this == BookingType.Daily.value -> BookingType.Daily
        else -> BookingType.None
    }
}
