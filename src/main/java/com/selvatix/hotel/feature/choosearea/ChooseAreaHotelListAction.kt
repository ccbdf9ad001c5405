/*
 * Callback that calls the view model's gotoHotelList, then clears the location-permission popup
 * flag.
 */
package com.selvatix.hotel.feature.choosearea

class ChooseAreaHotelListAction(private val activity: ChooseAreaActivity): () -> Unit {
    override fun invoke() {
        activity.viewModel.gotoHotelList(activity)
        activity.viewModel.setShouldShowPopupRequestLocationPermission(false)
    }
}
