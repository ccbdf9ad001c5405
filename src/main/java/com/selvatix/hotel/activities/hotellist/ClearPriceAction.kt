/*
 * Callback that calls clearPrice on the hotel list activity's view model.
 */
package com.selvatix.hotel.activities.hotellist

internal class ClearPriceAction(
    private val activity: HotelListActivity
) : () -> Unit {
    override fun invoke(){
        activity.viewModel.clearPrice()
    }
}
