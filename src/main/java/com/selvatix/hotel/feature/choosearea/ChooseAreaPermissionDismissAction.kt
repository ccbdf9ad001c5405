/*
 * Dismiss callback that only clears the location-permission popup flag on the view model.
 */
package com.selvatix.hotel.feature.choosearea

class ChooseAreaPermissionDismissAction(private val activity: ChooseAreaActivity): () -> Unit {
    override fun invoke() {
        activity.viewModel.setShouldShowPopupRequestLocationPermission(false)
    }
}
