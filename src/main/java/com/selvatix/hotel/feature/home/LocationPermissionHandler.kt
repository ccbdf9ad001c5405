/*
 * Acts on a location-permission result for the collection being opened: denied forever asks for
 * manual permission, denied still opens the hotel list, and a request popup shows a location
 * error.
 */
package com.selvatix.hotel.feature.home

import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.utils.extensions.LocationStatus

class LocationPermissionHandler(private val mainActivity: MainActivity,
                                private val collection: HotelCollectionForm) : (LocationStatus) -> Unit {
    override fun invoke(status: LocationStatus) {
        // Any other status is ignored.
        when (status) {
            LocationStatus.DeniedForever -> {
                mainActivity.showPopupManualPermission()
            }
            LocationStatus.Denied -> {
                // The manual-permission popup is dismissed before moving on, so it does not stay
                // above the hotel list or the error popup.
                mainActivity.popupManualPermission.dismissPopup()
                mainActivity.goToHotelList(collection)
            }
            LocationStatus.RequestPopup -> {
                mainActivity.popupManualPermission.dismissPopup()
                mainActivity.showPopupLocationError()
            }
            else -> {}
        }
    }
}
