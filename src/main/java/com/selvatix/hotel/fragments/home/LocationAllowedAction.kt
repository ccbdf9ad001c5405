/*
 * No-argument callback that clears the saved location-refusal preference and then opens the hotel
 * list for the captured collection.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.hotel.App
import com.selvatix.hotel.activities.main.MainActivity

class LocationAllowedAction(
  private val mainActivity: MainActivity,
  private val collection: HotelCollectionForm
) : Function0<Unit> {
  override fun invoke() {
    // Cleared before navigating, so the preference already reads false when the hotel list opens.
    App.instance.sharedPref.dontAllowLocation = false
    mainActivity.goToHotelList(collection)
  }
}
