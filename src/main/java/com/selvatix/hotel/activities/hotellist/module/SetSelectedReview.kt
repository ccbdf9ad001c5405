/*
 * Writes the chosen ReviewFilter, or null, into the shared selection state.
 */
package com.selvatix.hotel.activities.hotellist.module

import androidx.compose.runtime.MutableState

class SetSelectedReview(private val selectedReview: MutableState<ReviewFilter?>) :
	(ReviewFilter?) -> Unit {
	override fun invoke(it: ReviewFilter?) {
		selectedReview.value = it
	}
}
