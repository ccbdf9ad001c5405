/*
 * Click handler for a used coupon that calls the given callback.
 */
package com.selvatix.hotel.activities.coupon

internal class ItemCouponUsedClick(
    private val onClickItem: () -> Unit
):() -> Unit {
    override fun invoke() {
        onClickItem()
    }
}
