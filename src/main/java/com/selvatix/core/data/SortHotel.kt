/*
 * Sort options for hotel lists, each a singleton object; SortHotelKt.kt maps every option to its
 * integer code.
 */
package com.selvatix.core.data

sealed class SortHotel {
    data object Default : SortHotel()
    data object Distance : SortHotel()
    data object PriceIncreasing : SortHotel()
    data object PriceDecreasing : SortHotel()
    data object RatingReview : SortHotel()
    data object NameAZ : SortHotel()
    data object DistrictAZ : SortHotel()
}
