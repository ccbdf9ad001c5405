/*
 * Scrolls the hotel list back to its first item, then clears the view model's scroll-to-top
 * request.
 */
package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.foundation.lazy.LazyListState

internal class HotelListScrollToTop(
    private val listState: LazyListState,
    private val activity: HotelsAvailableActivity
) {
    suspend fun run() {
        listState.animateScrollToItem(0)
        // animateScrollToItem suspends until the animation ends, so the flag is reset only after a
        // completed scroll. It stays set if the coroutine is cancelled first.
        activity.viewModel.scrollToTop(false)
    }
}
