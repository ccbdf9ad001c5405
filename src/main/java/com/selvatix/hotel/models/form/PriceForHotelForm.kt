/*
 * Mutable holder for a named price entry with discount and original prices, plus optional coupon.
 */
package com.selvatix.hotel.models.form


/**
 * Prices default to zero and coupon to null; sn, name and hasCouponList must be passed.
 */
data class PriceForHotelForm(
    var sn: Long?,
    var name: String?,
    var discountPrice: Long = 0,
    var originPrice: Long = 0,
    var hasCouponList: Boolean,
    var coupon: CouponForm? = null,
    val cancellationPolicy: String? = null
    )
