package com.selvatix.hotel.activities.reservation.viewmodel

/**
 * Callback that runs the view model's book() when invoked.
 */
private class CreateNewBookingBookAction(private val viewModel: ReservationViewModel) :
    kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        viewModel.book()
    }
}
