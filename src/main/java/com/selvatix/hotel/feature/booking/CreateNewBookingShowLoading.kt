package com.selvatix.hotel.feature.booking

/**
 * Shows the loading dialog while a booking is being created.
 */
internal class CreateNewBookingShowLoading(
    private val viewModel: BookingViewModel,
) : Function0<Unit> {

    override fun invoke() {
        // Paired with CreateNewBookingHideLoading, which dismisses this dialog.
        viewModel.showDialogLoading()
    }
}
