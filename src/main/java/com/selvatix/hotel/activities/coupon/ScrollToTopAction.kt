/*
 * Animates the list back to its first item, then calls scrollToTop(false) on the view model only
 * after the animation completes.
 */
package com.selvatix.hotel.activities.coupon

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope

class ScrollToTopAction(private val listState: LazyListState, private val activity: CouponActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(0, 0)
        activity.viewModel.scrollToTop(false)
    }
}
