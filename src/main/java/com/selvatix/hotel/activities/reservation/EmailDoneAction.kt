/*
 * Runs when the email field's keyboard action fires and asks the view model to validate the
 * current email, which also shows any error.
 */
package com.selvatix.hotel.activities.reservation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class EmailDoneAction(
    private val activity: ReservationActivity,
    private val context: Context,
    private val localFocusManager: FocusManager,
    private val valueEmail: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // Validate frontend: Hiển thị lỗi hoặc chuyển focus.
        val isValid = activity.viewModel.validateEmail(context, valueEmail.value)
        // On invalid input, focus stays where it is so the user can correct the email.
        if (isValid) {
            localFocusManager.moveFocus(FocusDirection.Down)
        }
    }
}
