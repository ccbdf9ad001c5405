/*
 * Callback that asks the reservation view model to show the room rate detail.
 */
package com.selvatix.hotel.activities.reservation

internal class ReservationActivityPriceReservationShowRoomRateDetail(
    private val activity: ReservationActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.showRoomRateDetail(true)
    }
}
