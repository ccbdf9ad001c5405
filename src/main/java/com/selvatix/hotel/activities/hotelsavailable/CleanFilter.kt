/*
 * Fixed Double score options from 5.0 down to 4.8, one object each.
 */
package com.selvatix.hotel.activities.hotelsavailable

sealed class CleanFilter(val value: Double) {
    data object FivePoint : CleanFilter(5.0)
    data object FourPointNice : CleanFilter(4.9)
    data object FourPointEight : CleanFilter(4.8)
}
