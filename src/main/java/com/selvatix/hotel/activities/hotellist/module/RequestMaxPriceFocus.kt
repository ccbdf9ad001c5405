/*
 * Moves focus to the maximum-price field; it is shaped as a suspend block that takes a
 * CoroutineScope, which it does not use.
 */
package com.selvatix.hotel.activities.hotellist.module

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

class RequestMaxPriceFocus(private val focusRequesterMax: FocusRequester) :
	suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		focusRequesterMax.requestFocus()
	}
}
