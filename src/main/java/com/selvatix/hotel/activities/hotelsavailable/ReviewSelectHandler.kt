/*
 * Stores the chosen ReviewFilter, or null to clear it, in the shared state ReviewItem renders
 * from.
 */
package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.runtime.MutableState

internal class ReviewSelectHandler(
    private val selectedReview: MutableState<ReviewFilter?>
) : (ReviewFilter?) -> Unit {

    override fun invoke(ratingFilter: ReviewFilter?) {
        selectedReview.value = ratingFilter
    }
}
