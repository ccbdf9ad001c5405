/*
 * Adapts the view model's showDialogLoading into a no-argument callback.
 */
package com.selvatix.hotel.activities.reservation.viewmodel

internal class CreateNewBookingShowLoadingAction(private val viewModel: ReservationViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.showDialogLoading()
    }
}
