/*
 * Measures what percentage of each lazy-list item lies inside the viewport, and filters the
 * visible items by that percentage.
 */
package com.selvatix.hotel.utils.extensions

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import kotlin.math.max

/**
 * The threshold is on the same 0 to 100 scale that visibilityPercent returns.
 */
fun LazyListState.visibleItems(itemVisiblePercentThreshold: Float): List<LazyListItemInfo> {
    return layoutInfo.visibleItemsInfo.filter { item ->
        val visibility = visibilityPercent(item)
        visibility >= itemVisiblePercentThreshold
    }
}

fun LazyListState.visibilityPercent(info: LazyListItemInfo): Float {
    val cutTop = max(0, layoutInfo.viewportStartOffset - info.offset)
    val cutBottom = max(
        0,
        info.offset + info.size - layoutInfo.viewportEndOffset
    )
    // With a viewport of 0..1000, an item at offset -50 with size 200 loses 50 px at the top,
    // giving 100 - 50*100/200 = 75.
    return max(0f, 100f - (cutTop + cutBottom) * 100f / info.size)
}
