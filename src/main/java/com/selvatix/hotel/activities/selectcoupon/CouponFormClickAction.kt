/*
 * Binds one coupon to an optional click handler; invoking passes that coupon, and a null handler
 * does nothing.
 */
package com.selvatix.hotel.activities.selectcoupon

import com.selvatix.core.data.res.CouponForm

internal class CouponFormClickAction(
    private val clickAble: ((CouponForm) -> Unit)?,
    private val couponForm: CouponForm
) : () -> Unit {
    override fun invoke() {
        clickAble?.invoke(couponForm)
    }
}
