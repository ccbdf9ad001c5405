/*
 * When invoked, calls payAgain on the activity's view model and passes no arguments.
 */
package com.selvatix.hotel.activities.reservation


class AwaitingPaymentPayAgainAction(private val activity: ReservationActivity): Function0<Unit> {
    override fun invoke() {
        activity.viewModel.payAgain()
    }
}
