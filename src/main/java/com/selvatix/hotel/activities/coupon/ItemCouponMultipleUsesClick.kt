/*
 * Turns a plain callback into a click handler that simply calls it.
 */
package com.selvatix.hotel.activities.coupon

internal class ItemCouponMultipleUsesClick(
    private val onClickItem: () -> Unit
):() -> Unit {
    override fun invoke() {
        onClickItem()
    }
}
