/*
 * Wraps a callback as a function object that forwards each invocation to it.
 */
package com.selvatix.hotel.activities.selectcoupon

internal class CouponCheckedChangeAction(
    private val onCheckedChange: (() -> Unit)
) : () -> Unit {
    override fun invoke() {
        onCheckedChange()
    }
}
