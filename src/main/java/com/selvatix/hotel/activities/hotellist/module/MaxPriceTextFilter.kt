/*
 * Accepts typed maximum-price text only if, with dots removed, it parses as an Int and the raw
 * input is under nine characters, e.g. "1.500" stores "1500".
 */
package com.selvatix.hotel.activities.hotellist.module

import androidx.compose.runtime.MutableState

class MaxPriceTextFilter(
	private val textMax: MutableState<String>
) : (String) -> Unit {
	override fun invoke(it: String) {
		val valid = it.replace(".", "")
		if (valid.toIntOrNull() != null) {
			if (it.length < 9) textMax.value = valid
		}
	}
}
