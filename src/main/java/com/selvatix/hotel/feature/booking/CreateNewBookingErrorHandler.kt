/*
 * Chooses the UI reaction to a booking-creation error by matching its code against ErrorType
 * values. Unmatched codes fall back to a toast of the server message.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.core.data.ErrorForm
import com.selvatix.hotel.models.form.ErrorType

/**
 * Reacts to an API error returned while creating a booking.
 */
internal class CreateNewBookingErrorHandler(
    private val viewModel: BookingViewModel,
) : Function1<ErrorForm, Unit> {

    override fun invoke(errorForm: ErrorForm) {
        val code = errorForm.code
        when (code) {
            // This is the only case that navigates: after the toast, it sends the "BackToRoom"
            // route through setNavigate.
            ErrorType.RoomNotAvailable.type -> {
                viewModel.showToast(errorForm.message)
                viewModel.setNavigate("BackToRoom")
            }
            // The flash-sale and price-change cases open popups instead of showing the server
            // message.
            ErrorType.FlashSaleNotAvailable.type -> {
                viewModel.showPopupFlashSaleSoldOut(true)
            }
            ErrorType.BookingPriceChanged.type -> {
                viewModel.showBookingPriceChange(true)
            }
            else -> {
                viewModel.showToast(errorForm.message)
            }
        }
    }
}
