/*
 * Where a coupon is offered: unset, the my-page coupon list, or a booking.
 */
package com.selvatix.core.data.res

enum class CouponDirectional {
    /**
     * 未設定
     */
    None,

    /**
     * マイページクーポン
     */
    MyCoupon,

    /**
     * 予約クーポン
     */
    CheckOut,
}
