package com.selvatix.hotel.activities.search

/**
 * Parameterless callback that makes the search activity show its location-error popup.
 */
class LocationErrorAction(private val activity: SearchActivity): Function0<kotlin.Unit> {
    override fun invoke() {
        activity.showPopupLocationError()
    }
}
