package com.selvatix.hotel.activities.selectcoupon

/**
 * One shared empty handler, so no new lambda is built per item.
 */
private object CouponSelectNoOp : () -> Unit {
    override fun invoke() {}
}
