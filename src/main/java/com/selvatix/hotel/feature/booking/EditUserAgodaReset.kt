/*
 * Called as a no-argument function, it restores the edit form to its original values and then
 * closes it. It clears the view model's edit errors first, then writes the saved email, names, age
 * and gender back into the form states. Only after that does it call onDismissRequest, so the
 * dismiss callback already sees the restored values.
 */
package com.selvatix.hotel.feature.booking

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class EditUserAgodaReset(
    private val viewModel: BookingViewModel,
    private val email: String,
    private val firstName: String,
    private val lastName: String,
    private val age: String,
    private val gender: Int,
    private val onDismissRequest: () -> Unit,
    private val valueEmailState: MutableState<String>,
    private val valueFirstNameState: MutableState<String>,
    private val valueLastNameState: MutableState<String>,
    private val valueAgeState: MutableState<String>,
    private val valueGenderState: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        viewModel.clearErrorEditUserAgoda()
        valueEmailState.value = email
        valueFirstNameState.value = firstName
        valueLastNameState.value = lastName
        valueAgeState.value = age
        valueGenderState.intValue = gender
        onDismissRequest.invoke()
    }
}
