/*
 * Confirms the minimum-price field: it clears focus, flags the maximum field for editing, clamps
 * textMin into 20,000–10,000,000, then resolves any overlap with max before committing min and
 * leaving min edit mode.
 */
package com.selvatix.hotel.activities.hotellist.module

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

class OnMinPriceConfirm(
    private val focusManager: FocusManager,
    private val editStateMax: MutableState<Boolean>,
    private val editStateMin: MutableState<Boolean>,
    private val textMin: MutableState<String>,
    private val max: MutableIntState,
    private val min: MutableIntState,
) : () -> Unit {
	override fun invoke() {
		focusManager.clearFocus()
		editStateMax.value = true
		editStateMin.value = false
		// Clamp the minimum price into the allowed range
		if(textMin.value.isNullOrEmpty() || textMin.value.toInt() < 20000) textMin.value = "20000"
		if (textMin.value.toInt() > 10000000) textMin.value = "10000000"
		val tmp = textMin.value.toInt()
		focusManager.clearFocus()
		// Swap with the maximum if the bounds are crossed, keep them apart if equal
		if (tmp > max.value) {
			// Example: min 80000 against max 50000 swaps, giving min 50000 and max 80000; equal
			// values of 50000 lower min to 30000.
			val temp = textMin.value.toInt()
			textMin.value = max.intValue.toString()
			max.intValue = temp
		} else if (tmp == max.intValue)textMin.value = (textMin.value.toInt() - 20000).toString()
		// Runs after the swap or gap step, so min takes the final text.
		min.intValue = textMin.value.toInt()
		editStateMin.value = false
	}
}
