/*
 * Callback that passes false to the view model's showPopupCannotApplyCoupon each time it runs.
 */
package com.selvatix.hotel.activities.paymentway

internal class ShowCannotApplyCouponPopupAction(
    private val activity: PaymentWayActivity,
) : () -> Unit {
    override fun invoke() =
        activity.viewModel.showPopupCannotApplyCoupon(false)
}
