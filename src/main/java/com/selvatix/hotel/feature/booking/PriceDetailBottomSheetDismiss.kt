/*
 * Dismiss callback for the rate detail sheet; it asks the view model to hide it.
 */
package com.selvatix.hotel.feature.booking

internal class PriceDetailBottomSheetDismiss(private val viewModel: BookingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.showRoomRateDetail(false)
    }
}
