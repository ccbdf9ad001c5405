/*
 * Fills the hotel filter list with its items in a fixed order: a price range item, the typed
 * minimum and maximum price boxes, then either a review picker or a cleanliness and hotel type
 * pair chosen by isHotelsAvailable, and last the facility check rows. Every selection lives in a
 * MutableState passed in from outside, so the caller keeps ownership and can read the choices
 * after the list is gone. The price range item and the two text boxes share the same min, max and
 * text states, so a change made through one shows in the others on recomposition.
 */
package com.selvatix.hotel.activities.hotelsavailable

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

import com.selvatix.hotel.repository.FacilitiesState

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
    private val selectedReview: MutableState<ReviewFilter?>,
    private val selectedClean: MutableState<CleanFilter?>,
    private val selectedHotel: MutableState<HotelFilter?>,
    private val selectedFacilitiesState: MutableState<Set<Int>>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            with(FilterPriceRangeItem(minDelegate, maxDelegate, textMinDelegate, textMaxDelegate)) { invoke() }
        }
        lazyColumn.item {
            PriceInputItem(focusManager, editStateMinDelegate, textMaxDelegate, minDelegate, maxDelegate, editStateMaxDelegate, focusRequesterMin, textMinDelegate, focusRequesterMax)
        }
        // When hotels are available only the review picker is added; otherwise the cleanliness and
        // hotel type pickers appear in its place, so the two groups never show together.
        if (isHotelsAvailable){
            lazyColumn.item {
                ReviewItem(selectedReview)(this)
            }
        }
        if (!isHotelsAvailable){
            lazyColumn.item {
                CleanItem(selectedClean)(this)
            }
        }
        if (!isHotelsAvailable){
            lazyColumn.item {
                // remember keyed on selectedHotel keeps one HotelSelectHandler per state object
                // across recompositions instead of building a new one each time.
                HotelType(selectedHotel.value, remember(selectedHotel) { HotelSelectHandler(selectedHotel) })
            }
        }
        // A null state leaves out the facilities item entirely, while a state that has not
        // succeeded yet adds an item that draws nothing.
        if (facilitiesState != null) {
            lazyColumn.item {
                FacilitiesItem(state = facilitiesState, selected = selectedFacilitiesState)
            }
        }
    }

}

/**
 * The typed minimum and maximum price. Next on the minimum and Done on the maximum confirm the
 * typed value within the allowed range and move on; a box that loses its edit state asks for
 * focus again.
 */
@Composable
private fun PriceInputItem(
    focusManager: FocusManager,
    editStateMin: MutableState<Boolean>,
    textMax: MutableState<String>,
    min: MutableState<Int>,
    max: MutableState<Int>,
    editStateMax: MutableState<Boolean>,
    focusRequesterMin: FocusRequester,
    textMin: MutableState<String>,
    focusRequesterMax: FocusRequester,
) {
    // LaunchedEffect(Unit) runs once for as long as the edit flag stays true. If the flag drops
    // and then rises again, the effect leaves composition and starts over, so focus is requested
    // again.
    if (editStateMin.value) LaunchedEffect(Unit) { requestMinFocus(focusRequesterMin) }
    if (editStateMax.value) LaunchedEffect(Unit) { requestMaxFocus(focusRequesterMax) }
    // Both boxes take weight 1, so each gets half of the row after the 8 dp gap between them.
    Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = textMin.value,
            onValueChange = MinTextChangeListener(textMin),
            modifier = Modifier
                .weight(1f)
                .focusRequester(focusRequesterMin),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = MinKeyboardAction(focusManager, textMin, max, min, editStateMin))
        )
        Box(modifier = Modifier.width(8.dp))
        OutlinedTextField(
            value = textMax.value,
            onValueChange = MaxTextChangeHandler(textMax),
            modifier = Modifier
                .weight(1f)
                .focusRequester(focusRequesterMax),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = MaxImeActionHandler(focusManager, textMax, min, max, editStateMax))
        )
    }
}

/** A check row per facility once they are loaded; the picked ones are kept by sn. */
@Composable
private fun FacilitiesItem(state: FacilitiesState, selected: MutableState<Set<Int>>) {
    // Nothing is drawn until the facilities have loaded.
    if (state !is FacilitiesState.Success) return
    Column {
        // A toggle adds or removes the facility's sn and assigns a new set, which makes the state
        // change visible to recomposition; since it is a Set, checking twice adds no duplicate.
        state.facilities.forEach { facility ->
            ItemFacility(facility.name, selected.value.contains(facility.sn)) { check ->
                selected.value = if (check) selected.value + facility.sn else selected.value - facility.sn
            }
        }
    }
}
