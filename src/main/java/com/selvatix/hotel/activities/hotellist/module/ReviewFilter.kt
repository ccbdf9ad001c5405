/*
 * Three review score thresholds, descending, each a sealed singleton holding its Double value.
 */
package com.selvatix.hotel.activities.hotellist.module

sealed class ReviewFilter(
    val value: Double
) {
    data object FourPointFive : ReviewFilter(4.5)
    data object FourPoint : ReviewFilter(4.0)
    data object ThreePointFive : ReviewFilter(3.5)
}
