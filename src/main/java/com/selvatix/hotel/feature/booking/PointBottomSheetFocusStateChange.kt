/*
 * Copies whether the component now has focus into the shared boolean state on every focus change.
 */
package com.selvatix.hotel.feature.booking

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class PointBottomSheetFocusStateChange(
    private val focusState: MutableState<Boolean>,
) : Function1<FocusState, Unit> {
  override fun invoke(isFocus: FocusState) {
    focusState.value = isFocus.isFocused
  }
}
