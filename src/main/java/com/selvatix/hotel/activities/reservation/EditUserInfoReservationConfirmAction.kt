/*
 * Confirms the full-name dialog. An empty name sets a required-name error on the view model and
 * leaves the dialog open; any other name dismisses the dialog and passes the text on.
 */
package com.selvatix.hotel.activities.reservation

import android.content.Context
import androidx.compose.runtime.MutableState
import com.selvatix.hotel.R

internal class EditUserInfoReservationConfirmAction(
    private val activity: ReservationActivity,
    private val context: Context,
    private val onDismissRequest: () -> Unit,
    private val confirmFullName: Function1<String, Unit>,
    private val value: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        if (value.value.isEmpty()) {
            activity.viewModel.setErrorFullName(context.getString(R.string.message_your_name_required))
        } else {
            // Dismissal is requested before confirmFullName runs, so the name is handed on only
            // after the close is asked for.
            onDismissRequest()
            confirmFullName(value.value)
        }
    }
}
