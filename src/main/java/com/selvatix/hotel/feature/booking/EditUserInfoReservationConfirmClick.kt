/*
 * Validates a full name on click. An empty value reports a required-name error, and any other
 * value dismisses and confirms.
 */
package com.selvatix.hotel.feature.booking

import android.content.Context
import androidx.compose.runtime.MutableState
import com.selvatix.hotel.R

internal class EditUserInfoReservationConfirmClick(
    private val viewModel: BookingViewModel,
    private val context: Context,
    private val onDismissRequest: Function0<Unit>,
    private val confirmFullName: Function1<String, Unit>,
    private val value: MutableState<String>,
) : Function0<Unit> {
  override fun invoke() {
    // The error text comes from a string resource, so it follows the device locale.
    if(value.value.isEmpty()) {
      viewModel.setErrorFullName(context.getString(R.string.message_your_name_required))
    } else {
      onDismissRequest()
      // The name is passed on exactly as typed, without trimming.
      confirmFullName(value.value)
    }
  }
}
