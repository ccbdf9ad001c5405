/*
 * Turns a click into the view model's showPopupRedeem call.
 */
package com.selvatix.hotel.activities.coupon

class ShowPopupRedeemAction(val activity: CouponActivity) : (() -> Unit) {
    override fun invoke() {
        activity.viewModel.showPopupRedeem()
    }
}
