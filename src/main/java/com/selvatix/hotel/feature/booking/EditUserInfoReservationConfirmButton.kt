/*
 * Confirms a full name: empty input sets a name-required error and the dialog stays open,
 * otherwise it closes.
 */
package com.selvatix.hotel.feature.booking

import android.content.Context
import androidx.compose.runtime.MutableState
import com.selvatix.hotel.R

internal class EditUserInfoReservationConfirmButton(
    private val viewModel: BookingViewModel,
    private val context: Context,
    private val onDismissRequest: Function0<Unit>,
    private val confirmFullName: Function1<String, Unit>,
    private val value: MutableState<String>,
) : Function0<Unit> {
  override fun invoke() {
    // Only a zero-length string is rejected, so text made of a single space is accepted.
    if(value.value.isEmpty()) {
      viewModel.setErrorFullName(context.getString(R.string.message_your_name_required))
    } else {
      // The dismiss callback runs before the name is passed to confirmFullName.
      onDismissRequest()
      confirmFullName(value.value)
    }
  }
}
