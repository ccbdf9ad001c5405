/*
 * Asks the view model to refresh usable coupons, passing null.
 */
package com.selvatix.hotel.activities.selectcoupon

class RefreshCouponCanUseList(private val activity: SelectCouponComposeActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.refreshCouponCanUseList(null)
    }
}
