/*
 * Immutable coupon record: hourly, overnight and daily flags, titles, image path, end date, and
 * used count against limit.
 */
package com.selvatix.hotel.models.form

data class CouponModel(
    val hourly: Boolean,
    val overnight: Boolean,
    val endDate: String,
    val numCouponUsed: Int,
    val daily: Boolean,
    val title: String,
    val numCouponLimit: Int,
    val sn: Long,
    val couponSn: Int,
    val imagePath: String,
    val subTitle: String
)
