/*
 * Review score thresholds as a sealed set, each holding its Double value.
 */
package com.selvatix.hotel.activities.hotelsavailable

sealed class ReviewFilter(val value:Double) {
    data object ThreePointFive: ReviewFilter(3.5)
    data object FourPoint: ReviewFilter(4.0)
    data object FourPointFive: ReviewFilter(4.5)
}
