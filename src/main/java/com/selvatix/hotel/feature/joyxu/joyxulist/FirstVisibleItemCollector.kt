package com.selvatix.hotel.feature.joyxu.joyxulist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import com.selvatix.hotel.utils.extensions.LogUtils

import kotlinx.coroutines.flow.FlowCollector

private class FirstVisibleItemCollector(
    private val listState: LazyListState,
    private val shouldShowHeaderFilter: MutableState<Boolean>
) : FlowCollector<Int> {
    /**
     * The emitted value is ignored and the index is read again from listState. Index 3 or more
     * shows the header; 0 to 2 hide it.
     */
    override suspend fun emit(value: Int) {
        // The header filter is shown once the list has scrolled past its first items
        shouldShowHeaderFilter.value = listState.firstVisibleItemIndex > 2
        LogUtils.logD("firstVisibleItemIndex:${listState.firstVisibleItemIndex}")
    }
}
