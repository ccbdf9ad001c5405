/*
 * Lays out the hotel list filter sheet as lazy list items and wires each control to Compose state
 * passed in by the caller, so every choice lives in that shared state rather than here. The lazy
 * content class adds the items in a fixed order: price slider, typed price fields, review, clean,
 * hotel type, then facilities. The price fields pass text and keyboard events to handler objects,
 * which get the shared text, int and edit-flag states. The edit flags in turn drive the focus
 * requests. Facility picks are stored as a set of sn values, and the apply action reads that same
 * set.
 */
package com.selvatix.hotel.activities.hotellist.module

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.hotel.R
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
    private val selectedFacilitiesState: androidx.compose.runtime.MutableState<Set<Int>>,
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    /**
     * Each control is its own item, so the lazy list can compose it on its own; the facilities
     * item is added only when a state object was given, and even then it draws nothing until that
     * state is Success.
     */
    override fun invoke(lazyColumn: androidx.compose.foundation.lazy.LazyListScope) {
        lazyColumn.item {
            // The slider gets the same min, max and text states that the typed fields below
            // receive.
            with(PriceRangeItem(minDelegate, maxDelegate, textMinDelegate, textMaxDelegate)) { Content() }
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
            // ReviewItem, CleanItem and HotelTypeItem are objects that are built and then invoked
            // with the item scope, so a new one is created each time the item recomposes.
            ReviewItem(selectedReview)(this)
        }
        lazyColumn.item {
            CleanItem(selectedClean)(this)
        }
        lazyColumn.item {
            HotelTypeItem(selectedHotel, bookingType, isFlashSale)(this)
        }
        if (facilitiesState != null) {
            lazyColumn.item {
                FacilitiesFilterContent(facilitiesState, selectedFacilitiesState)
            }
        }
    }
}

/**
 * The typed minimum and maximum price. Next on the minimum confirms it and moves to the maximum;
 * Done on the maximum confirms it and closes the keyboard. A field that gets focus asks for it
 * through its requester, so a tap on either box starts editing there.
 */
@Composable
private fun PriceInputContent(
    focusManager: FocusManager,
    editStateMin: MutableState<Boolean>,
    textMax: MutableState<String>,
    minState: MutableIntState,
    maxState: MutableIntState,
    editStateMax: MutableState<Boolean>,
    focusRequesterMin: FocusRequester,
    textMin: MutableState<String>,
    focusRequesterMax: FocusRequester,
) {
    // A LaunchedEffect keyed on Unit starts when its flag turns true and the effect enters
    // composition. It is cancelled when the flag goes false and runs again the next time the flag
    // becomes true.
    if (editStateMin.value) LaunchedEffect(Unit, RequestMinFocusEffect(focusRequesterMin))
    if (editStateMax.value) LaunchedEffect(Unit, RequestMaxPriceFocus(focusRequesterMax))
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The field shows the text state, not the int; its onNext handler gets the min text, both
        // ints and the min edit flag.
        OutlinedTextField(
            value = textMin.value,
            onValueChange = MinPriceTextChangeHandler(textMin),
            modifier = Modifier
                .weight(1f)
                .focusRequester(focusRequesterMin),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = OnMinDoneAction(focusManager, textMin, maxState, minState, editStateMin))
        )
        Box(modifier = Modifier.width(8.dp))
        // This mirrors the min field but uses Done instead of Next, and its handler gets the
        // states in the order text, min, max, flag.
        OutlinedTextField(
            value = textMax.value,
            onValueChange = MaxPriceTextFilter(textMax),
            modifier = Modifier
                .weight(1f)
                .focusRequester(focusRequesterMax),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = OnMaxPriceKeyboardDone(focusManager, textMax, minState, maxState, editStateMax))
        )
    }
}

/** A check row per facility once they are loaded; the picked ones are kept by sn. */
@Composable
private fun FacilitiesFilterContent(
    facilitiesState: FacilitiesState,
    selectedFacilities: MutableState<Set<Int>>,
) {
    // Loading and failed states return before the divider and header, so the section leaves
    // nothing on screen.
    if (facilitiesState !is FacilitiesState.Success) return
    Column {
        Line()
        TextContentMediumBold(
            text = stringResource(R.string.facilities),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp)
        )
        // Each toggle stores a fresh copy of the set instead of changing the held set in place,
        // since Compose only notices a newly assigned value. For example, picking sn 3 while {1}
        // is selected stores {1, 3}, and then unticking 1 stores {3}.
        facilitiesState.facilities.forEach { facility ->
            ItemFacility(facility.name, selectedFacilities.value.contains(facility.sn)) { check ->
                selectedFacilities.value = selectedFacilities.value.toMutableSet().apply {
                    // Adding an sn that is already present, or removing one that is absent, leaves
                    // the set as it was, so repeated callbacks have no effect.
                    if (check) add(facility.sn) else remove(facility.sn)
                }
            }
        }
    }
}
