/*
 * Returns the index of the last item currently laid out on screen, or 0 when no item is visible.
 */
package com.selvatix.hotel.activities.reservation

import androidx.compose.foundation.lazy.LazyListState

class ActivityContentLastItemVisible(private val listState: LazyListState): Function0<Int> {
    override fun invoke(): Int {
        return (listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index) ?: 0
    }
}
