/*
 * Shows or hides the recent-booking section for each booking state. Success fills the view model's
 * adapter with a mutable copy of the bookings and shows the section. Empty and every other
 * non-Loading state hide it.
 */
package com.selvatix.hotel.activities.search

import android.view.View

import com.selvatix.core.data.res.RecentBookingState

import kotlinx.coroutines.flow.FlowCollector

class RecentBookingCollector(private val activity: SearchActivity) : FlowCollector<RecentBookingState> {
    override suspend fun emit(value: RecentBookingState) {
        // Loading changes nothing, so the section keeps its current visibility.
        when(value) {
            is RecentBookingState.Loading -> {

            }
            is RecentBookingState.Success -> {
                activity.viewModel.recentBookingAdapter.fillData(value.hotelRecentBooking.toMutableList())
                activity.binding.rltRecentBooking.visibility = View.VISIBLE
            }
            is RecentBookingState.Empty -> {
                activity.binding.rltRecentBooking.visibility = View.GONE
            }
            else -> {
                activity.binding.rltRecentBooking.visibility = View.GONE
            }
        }
    }
}
