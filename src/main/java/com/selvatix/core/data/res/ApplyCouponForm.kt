/*
 * Response form carrying the optional serial of an issued coupon to apply.
 */
package com.selvatix.core.data.res

class ApplyCouponForm (
    val couponIssuedSn: Long?= null,
)
