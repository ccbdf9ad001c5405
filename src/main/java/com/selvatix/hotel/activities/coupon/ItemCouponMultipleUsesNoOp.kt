/*
 * Click handler for a multi-use coupon that does nothing when invoked.
 */
package com.selvatix.hotel.activities.coupon

internal class ItemCouponMultipleUsesNoOp:() -> Unit {
    override fun invoke() {
        // doNothing
    }
}
