/*
 * Runs when the last-name field's keyboard action fires: it validates the field's current text
 * through BookingViewModel and moves focus down only if the check passes.
 */
package com.selvatix.hotel.feature.booking

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class LastNameDoneAction(
    private val viewModel: BookingViewModel,
    private val context: Context,
    private val localFocusManager: FocusManager,
    private val valueLastName: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        val isLastNameValid = viewModel.validateLastname(
            context,
            valueLastName.value
        )
        // If the check fails, focus stays here so the user can fix the last name.
        if (isLastNameValid) {
            localFocusManager.moveFocus(FocusDirection.Down)
        }
    }
}
