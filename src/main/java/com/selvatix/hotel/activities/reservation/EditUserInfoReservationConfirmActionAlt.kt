/*
 * Behaves the same as EditUserInfoReservationConfirmAction: an empty name sets the required-name
 * error, and anything else dismisses the dialog and forwards the text.
 */
package com.selvatix.hotel.activities.reservation

import android.content.Context
import androidx.compose.runtime.MutableState
import com.selvatix.hotel.R

internal class EditUserInfoReservationConfirmActionAlt(
    private val activity: ReservationActivity,
    private val context: Context,
    private val onDismissRequest: () -> Unit,
    private val confirmFullName: Function1<String, Unit>,
    private val value: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // isEmpty checks length only, so a name of just spaces such as "  " counts as filled and
        // is confirmed.
        if (value.value.isEmpty()) {
            activity.viewModel.setErrorFullName(context.getString(R.string.message_your_name_required))
        } else {
            onDismissRequest()
            confirmFullName(value.value)
        }
    }
}
