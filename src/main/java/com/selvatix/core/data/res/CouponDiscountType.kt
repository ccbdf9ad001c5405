/*
 * Kinds of coupon discount: none, price, percent, hotel gift, hour, or same price.
 */
package com.selvatix.core.data.res

enum class CouponDiscountType {
    None, Price, Percent, HotelGift, Hour, SamePrice,
}
