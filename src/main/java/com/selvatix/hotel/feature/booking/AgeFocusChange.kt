/*
 * Validates the age when its field loses focus, but skips the first loss-of-focus event; the
 * shared BooleanRef records that the skip has already happened.
 */
package com.selvatix.hotel.feature.booking

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class AgeFocusChange(
  private val hasFocusChangedAge: Ref.BooleanRef,
  private val viewModel: BookingViewModel,
  private val context: Context,
  private val valueAge: MutableState<String>,
) : Function1<Boolean, Unit> {
  override fun invoke(it: Boolean) {
    // Events where focus is gained (true) are ignored.
    if (!it) {
      // The first unfocused event only arms validation; later ones validate the age
      if (!hasFocusChangedAge.element) {
        hasFocusChangedAge.element = true
      } else {
        viewModel.validateAge(context, valueAge.value)
      }
    }
  }
}
