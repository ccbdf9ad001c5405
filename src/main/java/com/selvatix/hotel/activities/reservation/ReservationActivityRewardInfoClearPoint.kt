/*
 * Callback that clears applied points by passing null to applyPoint.
 */
package com.selvatix.hotel.activities.reservation

internal class ReservationActivityRewardInfoClearPoint(
    private val activity: ReservationActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.applyPoint(null)
    }
}
