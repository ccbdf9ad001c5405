/*
 * Reads the filter sheet's Compose state at the moment of the call and turns it into one request
 * that is handed to the callback; nothing is kept between calls, and facility fields are filled
 * only once facilities have loaded.
 */
package com.selvatix.hotel.activities.hotellist.module

import androidx.compose.runtime.MutableIntState
import com.selvatix.hotel.models.request.FilterRequest
import com.selvatix.hotel.repository.FacilitiesState

/**
 * Builds a [FilterRequest] from the currently selected filter state and forwards
 * it through [onApply].
 */
@Suppress("LongParameterList")
internal class ApplyFilterAction(
    private val selectedClean: androidx.compose.runtime.MutableState<CleanFilter?>,
    private val selectedReview: androidx.compose.runtime.MutableState<ReviewFilter?>,
    private val facilitiesState: FacilitiesState?,
    private val selectedFacilitiesState: androidx.compose.runtime.MutableState<Set<Int>>,
    private val selectedHotel: androidx.compose.runtime.MutableState<HotelFilter?>,
    private val onApply: (request: FilterRequest) -> Unit,
    private val minDelegate: MutableIntState,
    private val maxDelegate: MutableIntState,
) : Function0<Unit> {
    override fun invoke() {
        val request = FilterRequest()
        request.rateReviewClean = selectedClean.value?.value
        request.rateReview = selectedReview.value?.value
        request.minPrice = minDelegate.intValue
        request.maxPrice = maxDelegate.intValue
        // The smart cast holds because the field is a private val; in any other state the facility
        // lists keep whatever FilterRequest starts with.
        if (facilitiesState is FacilitiesState.Success) {
            request.facility = selectedFacilitiesState.value.toMutableList()
            // This must run after the line above because it reads request.facility; the names come
            // out in the loaded list's order, not the order they were picked.
            request.facilityName = facilitiesState.facilities.filter { form ->
                request.facility.contains(form.sn)
            }.map { form -> form.name }.toMutableList()
        }
        request.filterPromotion = selectedHotel.value?.value
        onApply(request)
    }
}
