/*
 * Reacts to a LocationStatus result for a chosen hotel collection by steering MainActivity's
 * permission popups. Denied closes the manual-permission popup and still opens the hotel list for
 * the collection. DeniedForever shows the manual-permission popup. RequestPopup closes that popup
 * and shows the location error popup. Any other status is ignored.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.utils.extensions.LocationStatus

internal class LocationStatusAction(
    private val mainActivity: MainActivity,
    private val collection: HotelCollectionForm
) : (LocationStatus) -> Unit {
    override fun invoke(status: LocationStatus) {
        when (status) {
            LocationStatus.Denied -> {
                mainActivity.popupManualPermission.dismissPopup()
                mainActivity.goToHotelList(collection)
            }
            LocationStatus.DeniedForever -> {
                mainActivity.showPopupManualPermission()
            }
            LocationStatus.RequestPopup -> {
                mainActivity.popupManualPermission.dismissPopup()
                mainActivity.showPopupLocationError()
            }
            else -> {
                // ignore
            }
        }
    }
}
