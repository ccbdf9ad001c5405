/*
 * A function object that calls getRewardForNewBooking on the view model when invoked.
 */
package com.selvatix.hotel.activities.reservation.viewmodel

internal class RewardForNewBookingRetry(private val viewModel: ReservationViewModel) : () -> Unit {
	override fun invoke() = viewModel.getRewardForNewBooking()
}
