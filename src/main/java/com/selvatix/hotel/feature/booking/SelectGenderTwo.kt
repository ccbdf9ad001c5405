package com.selvatix.hotel.feature.booking

import androidx.compose.runtime.MutableIntState

internal class SelectGenderTwo(
  private val valueGender: MutableIntState,
) : Function0<Unit> {
  override fun invoke() {
    // Writes code 2, replacing any 1 set by SelectGenderOne.
    valueGender.intValue = 2
  }
}
