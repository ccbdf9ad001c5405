/*
 * Copies each new text from the field into the shared state, replacing what was there.
 */
package com.selvatix.hotel.feature.booking

import androidx.compose.runtime.MutableState

internal class EditUserInfoReservationFullNameChange(
    private val value: MutableState<String>,
) : Function1<String, Unit> {
  override fun invoke(it: String) {
    value.value = it
  }
}
