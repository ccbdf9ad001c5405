/*
 * Holds recently booked hotels; the list may be null when absent.
 */
package com.selvatix.core.data.res

data class RecentBookingForm(
	val hotelList: List<HotelForm>?
)
