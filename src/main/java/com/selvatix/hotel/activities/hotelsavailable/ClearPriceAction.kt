/*
 * A no-argument callback that has the activity's view model clear the price when invoked.
 */
package com.selvatix.hotel.activities.hotelsavailable

internal class ClearPriceAction(private val activity: HotelsAvailableActivity) :
    () -> Unit {
    override fun invoke() {
        activity.viewModel.clearPrice()
    }
}
