/*
 * Formats Long amounts and times as display text. The currency helpers build on formatNumber,
 * which groups digits with '.' when App.instance.language is "vi" and with ',' otherwise.
 * formatTwoTypeCurrency picks the full grouped form with the unit_money suffix below one million,
 * and the short M form from one million up. The time helpers read the receiver as milliseconds.
 * Null receivers return fixed fallback texts instead of throwing.
 */
package com.selvatix.hotel.utils.extensions

import android.content.Context
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.utils.LocaleUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Long?.formatCurrencyWithUnit(context: Context, isUnit: Boolean = false): String {
    // A null amount gives zero, and with isUnit the unit here is the literal đ rather than the
    // unit_money resource used below.
    if (this == null) return if (isUnit) "0đ" else "0"
    var result = "0"
    try {
        result = this.formatNumber()
    } catch (e: Exception) {
    }
    return if (isUnit) "${result}${context.getString(R.string.unit_money)}" else result
}

fun Long.formatCurrencyWithUnit(
    isUnit: Boolean = false,
    suffix: String = App.instance.applicationContext.resources.getString(R.string.unit_money)
): String {
    // Zero and negative amounts both print as zero, e.g. -500 with isUnit gives "0" plus the
    // suffix. The default suffix is read from the application resources on each call.
    if (this <= 0) return if (isUnit) "0${suffix}" else "0"
    var result = "0"
    try {
        result = this.formatNumber()
    } catch (e: Exception) {
    }
    return if (isUnit) "${result}${suffix}" else result
}


fun Long.convertSecondsToHMmSs(format: String = "%d:%02d:%02d"): String {
    // The receiver is divided by 1000 first, so it is read as milliseconds. For example, 3,725,000
    // is 3725 s, which is 1 hour, 2 minutes and 5 seconds, printed as 1:02:05. Hours wrap at 24.
    val seconds = (this / 1000) % 60
    val minutes = ((this / 1000) / 60) % 60
    val hours = ((this / 1000) / 3600) % 24
    return String.format(format, hours, minutes, seconds)
}

fun Long.convertTimestampToFormattedDateTime(): String {
    val formatter = SimpleDateFormat(
        "dd/MM/yyyy HH:mm:ss",
        LocaleUtils.getLocaleCurrent(App.instance.language)
    )
    return formatter.format(Date(this))
}

fun Long.formatNumber(): String {
    return try {
        val dfs = DecimalFormatSymbols(LocaleUtils.getLocaleCurrent(App.instance.language))
        // Separators are set per language instead of taken from the locale, so 1234567 prints as
        // 1.234.567 for vi and as 1,234,567 otherwise.
        if (App.instance.language == "vi") {
            dfs.decimalSeparator = ','
            dfs.groupingSeparator = '.'
        } else {
            dfs.decimalSeparator = '.'
            dfs.groupingSeparator = ','
        }
        val formatter = DecimalFormat("#,###", dfs)
        formatter.format(this).toString()
    } catch (_: Exception) {
        // Any formatting failure falls back to the plain digits with no grouping.
        this.toString()
    }
}

fun Long?.formatCurrency(): String {
    if (this == null) return "0 K"
    // Integer division drops the remainder, so 1,999 gives 1K. The null case returns "0 K" with a
    // space.
    return (this / 1000).toString() + "K"
}

fun Long?.formatShortCurrency(isEnglish: Boolean = false): String {
    if (this == null) return "N/A"
    val longPrice = this / 1000
    // More than three digits after dividing by 1000 means one million or more. For example,
    // 2,500,000 gives 2500, so the M branch yields 2.5M in English or 2,5M otherwise, while
    // 450,000 gives 450K.
    return if (longPrice.toString().length > 3) {
        val floatPrice = this.toFloat() / 1000000
        // English uses US symbols to get a dot. The other branch formats with the default locale
        // and then swaps dots for commas, keeping up to three decimals.
        if (isEnglish) "${DecimalFormat("#.###", DecimalFormatSymbols(Locale.US)).format(floatPrice)}M" else DecimalFormat("#.###").format(
            floatPrice
        )
            .replace(".", ",") + "M"
    } else {
        "$longPrice" + "K"
    }
}

fun Long?.formatTwoTypeCurrency(context: Context, isEnglish: Boolean = false): String {
    if (this == null) return "0${context.getString(R.string.unit_money)}"
    // Below one million the full grouped amount with its unit is shown, e.g. 950000 gives 950.000
    // plus the unit in vi. From one million the short M form is used.
    return if (this < 1000000) this.formatCurrencyWithUnit(
        context,
        true
    ) else this.formatShortCurrency(isEnglish)
}
