/*
 * Formats Long amounts with thousands grouping and picks the separators from the language code;
 * the currency variant shows zero and negatives as "0".
 */
@file:JvmName("LongExtensionKt")

package com.selvatix.core.helper

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Long.formatNumber(
    language: String,
    locale: Locale,
): String {
    return try {
        val numberFormat = DecimalFormatSymbols(locale)
        // Vietnamese swaps the separators, so 1234567 becomes "1.234.567", and any other language
        // gives "1,234,567".
        if (language == "vi") {
            numberFormat.decimalSeparator = ','
            numberFormat.groupingSeparator = '.'
        } else {
            numberFormat.decimalSeparator = '.'
            numberFormat.groupingSeparator = ','
        }
        val formatter = DecimalFormat("#,###", numberFormat)
        formatter.format(this)
    } catch (e: Exception) {
        // If formatting throws, the plain digits are returned.
        toString()
    }
}

fun Long.formatCurrencyWithUnit(
    language: String,
    locale: Locale,
): String {
    return when {
        // Zero and negative amounts, such as -500, are shown as "0".
        this <= 0L -> "0"
        else -> {
            try {
                formatNumber(language, locale)
            } catch (e: Exception) {
                "0"
            }
        }
    }
}
