/*
 * Screen states for recent bookings: loading, empty, or a hotel list.
 */
package com.selvatix.core.data.res

sealed interface RecentBookingState {
	data class Success(
		val hotelRecentBooking: List<HotelForm>
	) : RecentBookingState

	data object Loading : RecentBookingState
	data object Empty : RecentBookingState
}
