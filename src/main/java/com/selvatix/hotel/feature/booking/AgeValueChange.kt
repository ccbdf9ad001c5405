/*
 * Writes each edited age string into the shared state after running it through getValidatedNumber.
 */
package com.selvatix.hotel.feature.booking

import androidx.compose.runtime.MutableState
import com.selvatix.core.helper.getValidatedNumber

internal class AgeValueChange(
  private val valueAge: MutableState<String>,
) : Function1<String, Unit> {
  override fun invoke(it: String) {
    valueAge.value = it.getValidatedNumber()
  }
}
