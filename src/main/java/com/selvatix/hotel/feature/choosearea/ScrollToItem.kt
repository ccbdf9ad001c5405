/*
 * Suspends while animating the list until the item at the reference's current index sits at the
 * top.
 */
package com.selvatix.hotel.feature.choosearea

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref

suspend fun scrollToItem(listState: LazyListState, positionNeedToScroll: Ref.IntRef) =
    listState.animateScrollToItem(index = positionNeedToScroll.element, scrollOffset = 0)
