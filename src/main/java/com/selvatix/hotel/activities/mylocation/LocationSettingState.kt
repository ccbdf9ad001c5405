/*
 * Closed set of location UI states passed to changeUiState; None is set after returning from app
 * settings.
 */
package com.selvatix.hotel.activities.mylocation

sealed class LocationSettingState {
    object RequestLocationPermission: LocationSettingState()
    object OpenSettings: LocationSettingState()
    object ShowPopupLocationError: LocationSettingState()
    object None: LocationSettingState()

}
