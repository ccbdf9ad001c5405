/*
 * Three fixed rating thresholds as sealed singletons, each holding one Double value.
 */
package com.selvatix.hotel.activities.hotellist.module

sealed class CleanFilter(
    val value: Double
) {
    data object FivePoint : CleanFilter(5.0)
    data object FourPointEight : CleanFilter(4.8)
    data object FourPointNice : CleanFilter(4.9)
}
