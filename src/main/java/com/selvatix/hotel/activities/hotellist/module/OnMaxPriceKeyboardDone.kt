/*
 * Handles the keyboard Done action on the maximum-price field: it clamps textMax into
 * 20,000–10,000,000, keeps it apart from min by swapping or widening, commits the number to max
 * and leaves edit mode.
 */
package com.selvatix.hotel.activities.hotellist.module

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

class OnMaxPriceKeyboardDone(
	private val focusManager: FocusManager,
	private val textMax: MutableState<String>,
	private val min: MutableIntState,
	private val max: MutableIntState,
	private val editStateMax: MutableState<Boolean>,
) : (KeyboardActionScope) -> Unit {
	override fun invoke(scope: KeyboardActionScope) {
		
		// Drops the open-ended marker added below so that the text parses as a number again.
		textMax.value = textMax.value.removeSuffix("+")
		if (textMax.value == "" || textMax.value.toInt() > 10000000) {
			textMax.value = "10000000"
		}
		if(textMax.value.toInt() < 20000) {
			textMax.value = "20000"
		}
		val tmp = textMax.value.toInt()
		focusManager.clearFocus()
		// Example: typing 15000 with min at 30000 clamps to 20000, then swaps, giving min 20000
		// and max 30000.
		if (tmp < min.intValue) {
			val temp = textMax.value.toInt()
			textMax.value = min.intValue.toString()
			min.intValue = temp
		} else if (tmp == min.intValue) textMax.value = (textMax.value.toInt() + 20000).toString()
		max.intValue = textMax.value.toInt()
		// The upper limit is shown as open-ended
		if (max.intValue == 10000000) textMax.value += "+"
		editStateMax.value = false
	}
}
