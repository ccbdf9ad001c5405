/*
 * Coupon screen states: navigate to login with a completion callback, or none.
 */
package com.selvatix.hotel.activities.coupon

sealed class MyCouponState {
    data class NavigateLogin(val complete: () -> Unit) : MyCouponState()
    data object None: MyCouponState()
}
