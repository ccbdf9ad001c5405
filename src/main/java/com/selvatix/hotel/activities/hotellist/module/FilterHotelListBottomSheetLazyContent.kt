package com.selvatix.hotel.activities.hotellist.module

import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.repository.FacilitiesState

/**
 * Emits the main scrollable filter list: price range, review/clean/hotel filters
 * and, when available, facilities filters.
 */
@Suppress("LongParameterList")
internal class FilterHotelListBottomSheetLazyContent(
    private val facilitiesState: FacilitiesState?,
    private val minDelegate: androidx.compose.runtime.MutableIntState,
    private val maxDelegate: androidx.compose.runtime.MutableIntState,
    private val textMinDelegate: androidx.compose.runtime.MutableState<String>,
    private val textMaxDelegate: androidx.compose.runtime.MutableState<String>,
    private val focusManager: androidx.compose.ui.focus.FocusManager,
    private val editStateMinDelegate: androidx.compose.runtime.MutableState<Boolean>,
    private val editStateMaxDelegate: androidx.compose.runtime.MutableState<Boolean>,
    private val focusRequesterMin: androidx.compose.ui.focus.FocusRequester,
    private val focusRequesterMax: androidx.compose.ui.focus.FocusRequester,
    private val selectedReview: androidx.compose.runtime.MutableState<ReviewFilter?>,
    private val selectedClean: androidx.compose.runtime.MutableState<CleanFilter?>,
    private val selectedHotel: androidx.compose.runtime.MutableState<HotelFilter?>,
    private val bookingType: BookingType,
    private val isFlashSale: Boolean,
    private val dirty: Int,
    private val selectedFacilitiesState: androidx.compose.runtime.MutableState<MutableSet<Int>>,
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    /**
     * Items are added in a fixed order and without keys, so each row's position in the list is
     * what identifies it.
     */
    override fun invoke(lazyColumn: androidx.compose.foundation.lazy.LazyListScope) {
        // The slider and the price inputs below are given the same min/max and text states, so
        // both work on one shared range.
        lazyColumn.item {
            PriceRangeContent(minDelegate, maxDelegate, textMinDelegate, textMaxDelegate)
        }
        lazyColumn.item {
            PriceInputContent(
                focusManager,
                editStateMinDelegate,
                textMaxDelegate,
                minDelegate,
                maxDelegate,
                editStateMaxDelegate,
                focusRequesterMin,
                textMinDelegate,
                focusRequesterMax,
            )
        }
        lazyColumn.item {
            ReviewFilterContent(selectedReview)
        }
        lazyColumn.item {
            CleanFilterContent(selectedClean)
        }
        lazyColumn.item {
            HotelFilterContent(selectedHotel, bookingType, isFlashSale, dirty)
        }
        // Facilities are shown only once a state exists; with null the list ends at the hotel
        // filter.
        if (facilitiesState != null) {
            lazyColumn.item {
                FacilitiesFilterContent(facilitiesState, selectedFacilitiesState)
            }
        }
    }
}
