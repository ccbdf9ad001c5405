/*
 * Location callback for SearchActivity: a non-null location is handled only while
 * triggerUpdateLocation is set, then cleared; null shows the location error popup.
 */
package com.selvatix.hotel.activities.search

import android.location.Location

class SearchActivityLocationCallback(private val activity: SearchActivity) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        location.apply {
            if (this != null) {
                if (activity.triggerUpdateLocation){
                    activity.manualHandleLocation(this)
                    // Cleared after handling, so later fixes are ignored until the activity sets
                    // the flag again.
                    activity.triggerUpdateLocation = false
                }
            } else {
                activity.showPopupLocationError()
            }
        }
    }
}
