/*
 * Models a booking-list load as one of four states: loading, a list of bookings, empty, or an
 * error message.
 */
package com.selvatix.hotel.models.form

sealed class GetBookingListState {

    data object Loading : GetBookingListState()

    data class Success(val userBookingList: List<BookingForm>) : GetBookingListState()
    data object Empty: GetBookingListState()

    data class Error(val message: String) : GetBookingListState()
}
