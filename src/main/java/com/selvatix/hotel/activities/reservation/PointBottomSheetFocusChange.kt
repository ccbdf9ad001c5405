/*
 * On every focus event, copies whether the field is focused into a Boolean MutableState, so
 * composables reading it recompose when focus changes.
 */
package com.selvatix.hotel.activities.reservation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class PointBottomSheetFocusChange(
    private val focusState: MutableState<Boolean>
) : Function1<FocusState, Unit> {
    override fun invoke(isFocus: FocusState) {
        focusState.value = isFocus.isFocused
    }
}
