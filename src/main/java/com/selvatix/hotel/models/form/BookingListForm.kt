/*
 * Wraps a list of bookings, which may be null rather than empty.
 */
package com.selvatix.hotel.models.form

data class BookingListForm (val bookingList: List<BookingForm>?)
