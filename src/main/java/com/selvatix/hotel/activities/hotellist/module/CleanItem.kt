/*
 * Renders one lazy-list row for the clean filter: a Line divider, then Clean, given the current
 * selection and a setter that writes back into selectedClean.
 */
package com.selvatix.hotel.activities.hotellist.module

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.selvatix.core.compose.Line

class CleanItem(private val selectedClean: MutableState<CleanFilter?>) :
	@Composable (LazyItemScope) -> Unit {
	@Composable
	override fun invoke(item: LazyItemScope) {
		Line()
		val value = selectedClean.value
		// Keyed on the state object, so recompositions reuse one setter while that object stays
		// the same.
		val onSelectClean = remember(selectedClean) { SetSelectedClean(selectedClean) }
		Clean(value, onSelectClean)
	}
}
