package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

import com.selvatix.hotel.repository.FacilitiesState

/**
 * Builds the filter rows in a fixed order. The price range and price input rows are always shown.
 * The review row appears only when isHotelsAvailable is true. The clean and hotel rows appear only
 * when it is false.
 */
internal class HotelListContentScope(
    private val isHotelsAvailable: Boolean,
    private val facilitiesState: FacilitiesState?,
    private val minDelegate: MutableState<Int>,
    private val maxDelegate: MutableState<Int>,
    private val textMinDelegate: MutableState<String>,
    private val textMaxDelegate: MutableState<String>,
    private val focusManager: FocusManager,
    private val editStateMinDelegate: MutableState<Boolean>,
    private val editStateMaxDelegate: MutableState<Boolean>,
    private val focusRequesterMin: FocusRequester,
    private val focusRequesterMax: FocusRequester,
    private val selectedReview: MutableState<ReviewFilter>,
    private val selectedClean: MutableState<CleanFilter>,
    private val selectedHotel: MutableState<HotelFilter>,
    private val selectedFacilitiesState: MutableState<Set<Int>>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            PriceRangeItem(minDelegate, maxDelegate, textMinDelegate, textMaxDelegate)
        }
        lazyColumn.item {
            PriceInputItem(focusManager, editStateMinDelegate, textMaxDelegate, minDelegate, maxDelegate, editStateMaxDelegate, focusRequesterMin, textMinDelegate, focusRequesterMax)
        }
        if (isHotelsAvailable){
            lazyColumn.item {
                ReviewItem(selectedReview)
            }
        }
        if (!isHotelsAvailable){
            lazyColumn.item {
                CleanItem(selectedClean)
            }
        }
        if (!isHotelsAvailable){
            lazyColumn.item {
                HotelItem(selectedHotel)
            }
        }
        // A null facilities state adds no row at all. A non-null one is passed to FacilitiesItem
        // whatever its kind.
        if (facilitiesState != null) {
            lazyColumn.item {
                FacilitiesItem(state = facilitiesState, selected = selectedFacilitiesState)
            }
        }
    }

}
