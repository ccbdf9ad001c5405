/*
 * Callback that calls clearPromotion on the hotel list activity's view model.
 */
package com.selvatix.hotel.activities.hotellist

internal class ClearPromotionAction(
    private val activity: HotelListActivity
) : () -> Unit {
    override fun invoke(){
        activity.viewModel.clearPromotion()
    }
}
