/*
 * Hotel search request scoped to one coupon.
 */
package com.selvatix.core.data.hotel_apply_coupon

/**
 * Defaults cover paging and price range; sort defaults to 1, the code SortHotel.value gives for
 * Distance.
 */
class HotelApplyCouponRequest(
    val couponSn: Long?,
    val type: Int,
    val facility: List<Int>?,
    val hasFilter: Boolean?,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val limit: Int = 20,
    val maxPrice: Int = 10000000,
    val minPrice: Int = 20000,
    var page: Int = 1,
    var sort: Int = 1,
    val rateReview: Double?
)
