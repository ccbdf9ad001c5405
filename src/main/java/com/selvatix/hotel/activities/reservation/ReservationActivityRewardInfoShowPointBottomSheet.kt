/*
 * Callback that opens the points bottom sheet only when allowed.
 */
package com.selvatix.hotel.activities.reservation

import androidx.compose.runtime.State
import com.selvatix.hotel.models.request.UserBookingRequest

internal class ReservationActivityRewardInfoShowPointBottomSheet(
    private val enablePoint: Boolean,
    private val activity: ReservationActivity,
    private val userBookingRequest: State<UserBookingRequest?>,
) : () -> Unit {
    override fun invoke() {
        // A null request does not count as mode 2, so the sheet still opens whenever points are
        // enabled.
        if (enablePoint && !(userBookingRequest.value?.mode == 2)) {
            activity.viewModel.showPointBottomSheet(true)
        }
    }
}
