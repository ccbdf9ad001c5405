/*
 * Holds a non-null list of coupons parsed from a response.
 */
package com.selvatix.core.data.res

data class MyCouponForm(
	val couponList: List<CouponForm>
)
