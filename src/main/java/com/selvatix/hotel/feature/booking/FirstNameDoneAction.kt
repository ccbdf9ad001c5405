/*
 * Runs when the first-name field's keyboard action fires: it validates the field's current text
 * through BookingViewModel and moves focus down only if the check passes.
 */
package com.selvatix.hotel.feature.booking

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class FirstNameDoneAction(
    private val viewModel: BookingViewModel,
    private val context: Context,
    private val localFocusManager: FocusManager,
    private val valueFirstName: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        val isValidFirstName = viewModel.validateFirstName(
            context,
            valueFirstName.value
        )
        // If the check fails, focus stays in this field so the user can correct the name.
        if (isValidFirstName) {
            localFocusManager.moveFocus(FocusDirection.Down)
        }
    }
}
