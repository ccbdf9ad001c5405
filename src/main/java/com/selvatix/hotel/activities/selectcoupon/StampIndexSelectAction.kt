/*
 * Binds a list index so invoking it tells the activity's view model to select that index.
 */
package com.selvatix.hotel.activities.selectcoupon

internal class StampIndexSelectAction(
    private val activity: SelectCouponComposeActivity,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.setIndexSelected(index)
    }
}
