/*
 * Callback that calls clearFacilities on the hotel list activity's view model.
 */
package com.selvatix.hotel.activities.hotellist

internal class ClearFacilitiesAction(
    private val activity: HotelListActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.clearFacilities()
    }
}
