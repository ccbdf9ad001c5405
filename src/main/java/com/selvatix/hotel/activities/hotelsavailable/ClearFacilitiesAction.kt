/*
 * A no-argument callback that, when invoked, calls the activity's view model to clear facilities.
 */
package com.selvatix.hotel.activities.hotelsavailable

internal class ClearFacilitiesAction(private val activity: HotelsAvailableActivity) :
    () -> Unit {
    override fun invoke() {
        activity.viewModel.clearFacilities()
    }
}
