package com.selvatix.hotel.feature.booking

import androidx.compose.runtime.MutableIntState

internal class SelectGenderFemale(
  private val valueGender: MutableIntState,
) : Function0<Unit> {
  override fun invoke() {
    // Writes code 2, replacing any 1 set by SelectGenderMale.
    valueGender.intValue = 2
  }
}
