/*
 * Computes what percentage one nullable Double is of another, rounded to two decimal places.
 */
@file:JvmName("DoubleKt")

package com.selvatix.core.helper

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Double can null
 * calc percent = this / full * 100
 */
fun Double?.getPercent(full: Double?): BigDecimal? {
    if (this == null || full == null || full == 0.0) return null
    val df = DecimalFormat("#.##")
    df.roundingMode = RoundingMode.CEILING
    // For example, 1.0 of 3.0 gives 33.333…, which HALF_UP rounds to 33.33.
    return BigDecimal(this / full * 100).setScale(2, RoundingMode.HALF_UP)
}
