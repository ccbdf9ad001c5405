/*
 * Names three promotion screens as enum constants.
 */
package com.selvatix.hotel.feature.promotion

enum class PromotionScreenEnums {
    Promotion,
    CouponList,
    CouponDetail,
}
