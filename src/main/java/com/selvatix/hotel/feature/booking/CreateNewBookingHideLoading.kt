package com.selvatix.hotel.feature.booking

/**
 * Hides the loading dialog once booking creation has finished.
 */
internal class CreateNewBookingHideLoading(
    private val viewModel: BookingViewModel,
) : Function0<Unit> {

    override fun invoke() {
        // Counterpart of CreateNewBookingShowLoading; hides the dialog shown there.
        viewModel.hideDialogLoading()
    }
}
