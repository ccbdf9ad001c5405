/*
 * Acts on the location fetched for a collection: with no location it shows a location error;
 * otherwise it tracks the allow event, sends the location to the server, and opens the hotel list
 * on success.
 */
package com.selvatix.hotel.feature.home

import android.location.Location

import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.hotel.App
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.utils.extensions.updateUserLocationServer
import com.selvatix.hotel.utils.tracking.AmplitudeUtils

class LocationUpdateHandler(private val mainActivity: MainActivity,
                            private val collection: HotelCollectionForm) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        mainActivity.popupManualPermission.dismissPopup()
        if (location == null)
            mainActivity.showPopupLocationError()
        else {
            AmplitudeUtils.searchAllowLocation()
            mainActivity.updateUserLocationServer(mainActivity.deviceViewModel, {
                // This is cleared only after the server accepts the location, so a failed update
                // leaves the flag unchanged.
                App.instance.sharedPref.dontAllowLocation = false
                mainActivity.goToHotelList(collection)
            }, {
                mainActivity.showPopupLocationError()
            })
        }
    }
}
