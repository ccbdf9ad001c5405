/*
 * Restores filter defaults. It sets price bounds to 20,000 and 10,000,000, empties the selected
 * facilities set, and sets the review, clean and hotel selections to null.
 */
package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.runtime.MutableState

internal class ResetFiltersAction(
    private val selectedFacilitiesState: MutableState<Set<Int>>,
    private val selectedReview: MutableState<ReviewFilter?>,
    private val selectedClean: MutableState<CleanFilter?>,
    private val selectedHotel: MutableState<HotelFilter?>,
    private val minState: MutableState<Int>,
    private val maxState: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        minState.value = 20_000
        maxState.value = 10_000_000
        // A new emptied set is assigned instead of mutating the held one, so the state receives a
        // different value object.
        val mutableFacilities = selectedFacilitiesState.value.toMutableSet()
        mutableFacilities.removeAll { true }
        selectedFacilitiesState.value = mutableFacilities
        selectedReview.value = null
        selectedClean.value = null
        selectedHotel.value = null
    }
}
