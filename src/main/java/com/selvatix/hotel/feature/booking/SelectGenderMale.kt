package com.selvatix.hotel.feature.booking

import androidx.compose.runtime.MutableIntState

internal class SelectGenderMale(
  private val valueGender: MutableIntState,
) : Function0<Unit> {
  override fun invoke() {
    // Writes code 1; SelectGenderFemale writes 2, so only one choice holds.
    valueGender.intValue = 1
  }
}
