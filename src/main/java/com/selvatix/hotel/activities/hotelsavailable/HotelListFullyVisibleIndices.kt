/*
 * Returns the hotel indices the view model reports as visible for the given list state.
 */
package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.foundation.lazy.LazyListState

internal class HotelListFullyVisibleIndices(
    private val listState: LazyListState,
    private val activity: HotelsAvailableActivity
) : Function0<List<Int>> {
    override fun invoke(): List<Int> {
        // Yields an empty list while scrolling or before any hotel is loaded.
        return if (!listState.isScrollInProgress && activity.viewModel.hotelList.isNotEmpty()) {
            activity.viewModel.getItemVisible(listState)
        } else {
            emptyList()
        }
    }
}
