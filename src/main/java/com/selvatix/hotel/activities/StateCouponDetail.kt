/*
 * Results a coupon detail screen reports back: a chosen coupon form, or failure.
 */
package com.selvatix.hotel.activities

import com.selvatix.core.data.res.CouponForm

sealed class StateCouponDetail {
    class ReturnDataToSelectCoupon(val couponForm: CouponForm) : StateCouponDetail()
    data object FailApplyToSelectCoupon: StateCouponDetail()
}
