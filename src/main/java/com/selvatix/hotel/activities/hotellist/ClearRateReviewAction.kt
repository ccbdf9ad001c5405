/*
 * Callback that calls clearRateReview on the hotel list activity's view model.
 */
package com.selvatix.hotel.activities.hotellist

internal class ClearRateReviewAction(
    private val activity: HotelListActivity
) : () -> Unit {
    override fun invoke(){
        activity.viewModel.clearRateReview()
    }
}
