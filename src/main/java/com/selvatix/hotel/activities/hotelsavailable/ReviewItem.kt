package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.selvatix.core.compose.Line

internal class ReviewItem(
    private val selectedReview: MutableState<ReviewFilter?>
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        Line()
        val selected = selectedReview.value
        // A new handler is built only when selectedReview is a different state object; otherwise
        // Review gets the same instance on every recomposition.
        val onSelectReview = remember(selectedReview) { ReviewSelectHandler(selectedReview) }
        Review(selected, onSelectReview)
    }
}
