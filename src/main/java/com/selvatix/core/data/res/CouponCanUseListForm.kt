/*
 * Response form wrapping the list of coupons the user can use.
 */
package com.selvatix.core.data.res

class CouponCanUseListForm(
    val couponCanUseList: List<CouponForm>,
)
