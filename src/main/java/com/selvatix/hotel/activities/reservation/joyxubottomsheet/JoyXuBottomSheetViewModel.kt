/*
 * Holds the Joy Xu point bottom sheet state: its visibility, a confirmed amount and a pending
 * selection, each exposed read-only as a StateFlow.
 */
package com.selvatix.hotel.activities.reservation.joyxubottomsheet

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class JoyXuBottomSheetViewModel @Inject constructor() : ViewModel() {

	private val _showPointBottomSheet = MutableStateFlow(false)
	val showPointBottomSheet: StateFlow<Boolean> = _showPointBottomSheet.asStateFlow()

	private val _confirmedJoyXu = MutableStateFlow<Int?>(null)
	val confirmedJoyXu = _confirmedJoyXu.asStateFlow()

	private val _selectedJoyXu = MutableStateFlow<Int?>(null)
	val selectedJoyXu = _selectedJoyXu.asStateFlow()

	fun getConfirmedJoyXu() = _confirmedJoyXu.value

	/**
	 * Stores the confirmed amount, then hides the sheet.
	 */
	fun setConfirmedJoyXu(joyXu: Int?) {
		_confirmedJoyXu.value = joyXu
		showPointBottomSheet(false)
	}

	fun setSelectedJoyXu(joyXu: Int?) {
		_selectedJoyXu.value = joyXu
	}

	fun showPointBottomSheet(show: Boolean) {
		// Opening resets the selection to the confirmed value and drops any unconfirmed pick;
		// closing leaves the selection untouched.
		if (show) {
			_selectedJoyXu.value = _confirmedJoyXu.value
		}
		_showPointBottomSheet.value = show
	}
}
