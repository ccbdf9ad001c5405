/*
 * Writes the chosen CleanFilter, or null, into the shared selection state.
 */
package com.selvatix.hotel.activities.hotellist.module

import androidx.compose.runtime.MutableState

class SetSelectedClean(private val selectedClean: MutableState<CleanFilter?>) :
	(CleanFilter?) -> Unit {
	override fun invoke(it: CleanFilter?) {
		selectedClean.value = it
	}
}
