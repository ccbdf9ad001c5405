/*
 * Callback that calls clearRateReviewClean on the hotel list activity's view model.
 */
package com.selvatix.hotel.activities.hotellist

internal class ClearRateReviewCleanAction(
    private val activity: HotelListActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.clearRateReviewClean()
    }
}
