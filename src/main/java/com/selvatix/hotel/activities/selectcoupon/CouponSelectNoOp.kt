/*
 * Shared function object whose invocation does nothing, for places needing a callback.
 */
package com.selvatix.hotel.activities.selectcoupon

internal object CouponSelectNoOp : () -> Unit {
    override fun invoke() {}
}
