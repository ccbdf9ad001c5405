/*
 * Returns the list's current first visible item index each time it is invoked.
 */
package com.selvatix.hotel.feature.joyxu.joyxulist

import androidx.compose.foundation.lazy.LazyListState

private class FirstVisibleItemIndexGetter(
    private val listState: LazyListState
) : () -> Int {
    override fun invoke(): Int = listState.firstVisibleItemIndex
}
