/*
 * A no-argument function object that shows the view model's loading dialog.
 */
package com.selvatix.hotel.feature.booking

class CancelBookingShowLoading(
    private val viewModel: BookingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.showDialogLoading()
    }
}
