/*
 * Dismiss callback for the discount sheet; it tells the view model to hide that popup.
 */
package com.selvatix.hotel.feature.booking

internal class DiscountBottomSheetDismiss(private val viewModel: BookingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.showDiscountPopup(false)
    }
}
