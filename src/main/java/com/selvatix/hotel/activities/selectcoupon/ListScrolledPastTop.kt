/*
 * Reports whether a lazy list has moved away from its very top.
 */
package com.selvatix.hotel.activities.selectcoupon

import androidx.compose.foundation.lazy.LazyListState

internal class ListScrolledPastTop(private val listState: LazyListState) : () -> Boolean {
    override fun invoke(): Boolean {
        // True if an earlier item is hidden or the first item is partly off screen; index 0 with
        // offset 0 means at top.
        return listState.firstVisibleItemIndex > 0 ||
            listState.firstVisibleItemScrollOffset > 0
    }
}
