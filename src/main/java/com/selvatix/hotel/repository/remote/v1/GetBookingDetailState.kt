/*
 * Two states for loading a booking's detail: Loading, and Success, which carries the loaded
 * BookingForm.
 */
package com.selvatix.hotel.repository.remote.v1

import com.selvatix.hotel.models.form.BookingForm

sealed interface GetBookingDetailState {
    data object Loading : GetBookingDetailState

    class Success(val bookingForm: BookingForm) : GetBookingDetailState
}
