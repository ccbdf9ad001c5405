/*
 * Builds a new FilterRequest from the filter sheet's current selections each time it is invoked
 * and hands it to onApply. Every value is read from its MutableState at call time, so the request
 * carries the latest choices rather than those present when the action was built.
 */
package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.runtime.MutableState

import com.selvatix.hotel.models.request.FilterRequest
import com.selvatix.hotel.repository.FacilitiesState

internal class ApplyFilterAction(
    private val selectedClean: MutableState<CleanFilter?>,
    private val selectedReview: MutableState<ReviewFilter?>,
    private val facilitiesState: FacilitiesState,
    private val selectedFacilitiesState: MutableState<Set<Int>>,
    private val selectedHotel: MutableState<HotelFilter?>,
    private val onApply: (FilterRequest) -> Unit,
    private val minDelegate: MutableState<Int>,
    private val maxDelegate: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        val data = FilterRequest()
        data.rateReviewClean = selectedClean.value?.value
        data.rateReview = selectedReview.value?.value
        data.minPrice = minDelegate.value
        data.maxPrice = maxDelegate.value

        // Facility ids and names are set only once facilities have loaded; otherwise they stay as
        // FilterRequest() created them. Names follow the loaded list's order and come only from
        // facilities whose sn is among the chosen ids.
        if (facilitiesState is FacilitiesState.Success) {
            data.facility = selectedFacilitiesState.value.toMutableList()
            data.facilityName =
                facilitiesState.facilities.filter { data.facility.contains(it.sn) }
                    .map { it.name }
                    .toMutableList()
        }
        data.filterPromotion = selectedHotel.value?.value
        onApply.invoke(data)
    }
}
