/*
 * Validates the last-name field each time it loses focus, except the first, which only sets the
 * flag supplied by the caller.
 */
package com.selvatix.hotel.feature.booking

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class LastNameFocusChangeAction(
    private val hasFocusChangedLastName: Ref.BooleanRef,
    private val viewModel: BookingViewModel,
    private val context: Context,
    private val valueLastName: MutableState<String>,
) : Function1<Boolean, Unit> {
    override fun invoke(isFocused: Boolean) {
        if (!isFocused) {
            // Gaining focus is ignored, so validation runs only on blur.
            if (!hasFocusChangedLastName.element) {
                hasFocusChangedLastName.element = true
            } else {
                viewModel.validateLastname(context, valueLastName.value)
            }
        }
    }
}
