/*
 * A lazy-list item that draws the hotel at a given index of the paged results, using the
 * activity's Hotel composable.
 */
package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.selvatix.core.data.res.HotelForm

internal class HotelItem(
    private val items: LazyPagingItems<HotelForm>,
    private val activity: HotelsAvailableActivity
) {
    @Composable
    fun LazyItemScope.Item(index: Int) {
        // Reading items[index] also tells the pager which position is on screen. The !! requires
        // that this slot already holds a loaded hotel.
        val item = items[index]!!
        activity.Hotel(item)
    }
}
