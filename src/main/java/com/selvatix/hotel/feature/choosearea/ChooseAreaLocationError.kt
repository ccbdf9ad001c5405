/*
 * Callback that asks the activity's view model to show the location-error dialog.
 */
package com.selvatix.hotel.feature.choosearea

internal class ChooseAreaLocationError(private val activity: ChooseAreaActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.showDialogLocationError()
    }
}
