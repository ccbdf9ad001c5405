/*
 * Handles the Done key on the age field by validating the current text with the view model.
 */
package com.selvatix.hotel.activities.reservation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class AgeDoneAction(
    private val activity: ReservationActivity,
    private val context: Context,
    private val localFocusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val valueAge: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        val isValidAge = activity.viewModel.validateAge(context, ReservationActivity.readAge(valueAge))
        // Focus is cleared and the keyboard hidden only when validation passes, so an invalid age
        // keeps the cursor in the field; a null keyboardController simply skips hiding.
        if (isValidAge) {
            localFocusManager.clearFocus()
            keyboardController?.hide()
        }
    }
}
