/*
 * Adapts the view model's hideDialogLoading into a no-argument callback.
 */
package com.selvatix.hotel.activities.reservation.viewmodel

internal class CreateNewBookingHideLoadingAction(private val viewModel: ReservationViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.hideDialogLoading()
    }
}
