/*
 * Maps the error code of a failed booking creation onto view model state. A room-unavailable code
 * shows the server message and sets RoomNotAvailable. The flash-sale and price-changed codes only
 * set their matching reservation state, with no toast. Any other code just shows the message as a
 * toast.
 */
package com.selvatix.hotel.activities.reservation.viewmodel

import com.selvatix.core.data.ErrorForm
import com.selvatix.hotel.models.form.ErrorType

internal class CreateNewBookingErrorAction(private val viewModel: ReservationViewModel) :
    Function1<ErrorForm, Unit> {
    override fun invoke(errorForm: ErrorForm) {
        when (errorForm.code) {
            ErrorType.RoomNotAvailable.type -> {
                viewModel.showToast(errorForm.message)
                viewModel._reservationState.value =
                    ReservationState.RoomNotAvailable
            }

            ErrorType.FlashSaleNotAvailable.type -> {
                viewModel._reservationState.value =
                    ReservationState.FlashSaleSoldOut
            }

            ErrorType.BookingPriceChanged.type -> {
                viewModel._reservationState.value =
                    ReservationState.BookingPriceChanged
            }

            else -> {
                viewModel.showToast(errorForm.message)
            }
        }
    }
}
