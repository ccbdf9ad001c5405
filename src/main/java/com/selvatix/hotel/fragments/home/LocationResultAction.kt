/*
 * Handles the result of a location lookup. The manual-permission popup is dismissed first. A null
 * location shows the location-error popup. A real location logs an analytics event and calls
 * updateUserLocationServer with the device view model and two callbacks built from the same
 * activity and collection.
 */
package com.selvatix.hotel.fragments.home

import android.location.Location
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.utils.extensions.updateUserLocationServer
import com.selvatix.hotel.utils.tracking.AmplitudeUtils

class LocationResultAction(
  private val mainActivity: MainActivity,
  private val collection: HotelCollectionForm
) : Function1<Location?, Unit> {
  override fun invoke(location: Location?) {
    // Done before branching, so the permission popup is closed for both a null and a non-null
    // result.
    mainActivity.popupManualPermission.dismissPopup()
    if (location == null) {
      // get location error
      mainActivity.showPopupLocationError()
    } else {
      // post location to server
      AmplitudeUtils.searchAllowLocation()
      // The collection is carried into LocationAllowedAction so the hotel list opens for it if
      // that callback runs.
      mainActivity.updateUserLocationServer(
        mainActivity.deviceViewModel,
        LocationAllowedAction(mainActivity, collection),
        LocationErrorAction(mainActivity)
      )
    }
  }
}
