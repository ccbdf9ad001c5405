/*
 * Returns, on every call, how many pixels the list is scrolled into its first visible item, read
 * fresh from the LazyListState.
 */
package com.selvatix.hotel.activities.reservation

import androidx.compose.foundation.lazy.LazyListState

class ActivityContentFirstVisibleItemScrollOffset(
    private val listState: LazyListState
): Function0<Int> {
    override fun invoke(): Int {
        return listState.firstVisibleItemScrollOffset
    }
}
