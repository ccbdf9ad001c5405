/*
 * Handles the age field's Done action by validating the typed age through the view model, and
 * closes input only on success.
 */
package com.selvatix.hotel.feature.booking

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class AgeDoneAction(
  private val viewModel: BookingViewModel,
  private val context: Context,
  private val localFocusManager: FocusManager,
  private val keyboardController: SoftwareKeyboardController?,
  private val valueAge: MutableState<String>,
) : Function0<Unit> {
  override fun invoke() {
    // When validation fails, focus and keyboard stay where they are so the user can correct the
    // age.
    if (viewModel.validateAge(context, valueAge.value)) {
      localFocusManager.clearFocus()
      keyboardController?.hide()
    }
  }
}
