/*
 * A no-argument callback that, when invoked, calls the activity's view model to clear rate review.
 */
package com.selvatix.hotel.activities.hotelsavailable

internal class ClearRateReviewAction(private val activity: HotelsAvailableActivity) :
    () -> Unit {
    override fun invoke() {
        activity.viewModel.clearRateReview()
    }
}
