/*
 * Asks the given FocusRequester for focus each time it is invoked.
 */
package com.selvatix.hotel.feature.booking

import androidx.compose.ui.focus.FocusRequester

internal class PointBottomSheetRequestFocus(
    private val focusRequester: FocusRequester,
) : Function0<Unit> {
  override fun invoke() {
    focusRequester.requestFocus()
  }
}
