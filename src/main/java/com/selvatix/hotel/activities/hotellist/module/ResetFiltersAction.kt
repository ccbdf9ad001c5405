/*
 * Restores the filters to defaults. The price bounds return to 20,000 and 10,000,000, the same
 * limits the min and max done actions clamp to. The review, clean and hotel choices become null,
 * and the facility set is emptied.
 */
package com.selvatix.hotel.activities.hotellist.module

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class ResetFiltersAction(
    private val selectedReview: MutableState<ReviewFilter?>,
    private val selectedClean: MutableState<CleanFilter?>,
    private val selectedHotel: MutableState<HotelFilter?>,
    private val selectedFacilities: MutableState<Set<Int>>,
    private val minState: MutableIntState,
    private val maxState: MutableIntState
) : () -> Unit {
    override fun invoke() {
        minState.intValue = 20_000
        maxState.intValue = 10_000_000
        selectedReview.value = null
        selectedClean.value = null
        selectedHotel.value = null
        selectedFacilities.value = mutableSetOf()
    }
}
