/*
 * Maps each SortHotel option to an Int code, from Default 0 to DistrictAZ 6; the when is
 * exhaustive because SortHotel is sealed.
 */
@file:JvmName("SortHotelKt")

package com.selvatix.core.data

val SortHotel.value: Int
    get() = when (this) {
        is SortHotel.Default -> 0
        is SortHotel.Distance -> 1
        is SortHotel.PriceIncreasing -> 2
        is SortHotel.PriceDecreasing -> 3
        is SortHotel.RatingReview -> 4
        is SortHotel.NameAZ -> 5
        is SortHotel.DistrictAZ -> 6
    }
