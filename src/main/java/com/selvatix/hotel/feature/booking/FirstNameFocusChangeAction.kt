/*
 * Validates the first-name field when it loses focus, except the first time, which only records
 * itself in the shared flag.
 */
package com.selvatix.hotel.feature.booking

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class FirstNameFocusChangeAction(
    private val hasFocusChangedFirstName: Ref.BooleanRef,
    private val viewModel: BookingViewModel,
    private val context: Context,
    private val valueFirstName: MutableState<String>,
) : Function1<Boolean, Unit> {
    override fun invoke(isFocused: Boolean) {
        if (!isFocused) {
            // The first blur only sets the flag, and every later blur validates. Gaining focus
            // never does anything.
            if (!hasFocusChangedFirstName.element) {
                hasFocusChangedFirstName.element = true
            } else {
                viewModel.validateFirstName(context, valueFirstName.value)
            }
        }
    }
}
