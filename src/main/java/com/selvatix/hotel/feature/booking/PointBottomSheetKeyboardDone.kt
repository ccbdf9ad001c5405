/*
 * On the keyboard action, only sets the shared focus flag to false and does not move real focus.
 */
package com.selvatix.hotel.feature.booking

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

internal class PointBottomSheetKeyboardDone(
    private val focusState: MutableState<Boolean>,
) : Function1<KeyboardActionScope, Unit> {
  override fun invoke(it: KeyboardActionScope) {
    focusState.value = false
  }
}
