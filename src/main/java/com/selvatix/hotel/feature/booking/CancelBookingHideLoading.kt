/*
 * A no-argument function object that hides the view model's loading dialog.
 */
package com.selvatix.hotel.feature.booking

class CancelBookingHideLoading(
    private val viewModel: BookingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.hideDialogLoading()
    }
}
