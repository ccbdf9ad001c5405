package com.selvatix.hotel.activities.selectcoupon

/**
 * Forwards every call to onCheckedChange unchanged.
 */
private class CouponCheckedChangeAction(
    private val onCheckedChange: (() -> Unit)
) : () -> Unit {
    override fun invoke() {
        onCheckedChange()
    }
}
