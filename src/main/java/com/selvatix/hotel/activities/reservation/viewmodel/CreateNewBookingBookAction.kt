/*
 * Adapts viewModel.book into a no-argument callback for the booking flow.
 */
package com.selvatix.hotel.activities.reservation.viewmodel

internal class CreateNewBookingBookAction(private val viewModel: ReservationViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.book()
    }
}
