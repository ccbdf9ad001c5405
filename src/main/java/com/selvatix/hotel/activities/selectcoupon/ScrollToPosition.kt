/*
 * Animates the lazy list to the IntRef's current index, suspending meanwhile.
 */
package com.selvatix.hotel.activities.selectcoupon

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref

suspend fun scrollToPosition(listState: LazyListState, positionNeedToScroll: Ref.IntRef) {
    listState.animateScrollToItem(positionNeedToScroll.element)
}
