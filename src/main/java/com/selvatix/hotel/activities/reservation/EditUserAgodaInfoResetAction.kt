/*
 * Restores the edit form's five field states to the values it was opened with, clears the view
 * model's edit errors first, and then closes the dialog through the dismiss callback.
 */
package com.selvatix.hotel.activities.reservation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class EditUserAgodaInfoResetAction(
    private val activity: ReservationActivity,
    private val email: String,
    private val firstName: String,
    private val lastName: String,
    private val age: String,
    private val gender: Int,
    private val onDismissRequest: () -> Unit,
    private val valueEmail: MutableState<String>,
    private val valueFirstName: MutableState<String>,
    private val valueLastName: MutableState<String>,
    private val valueAge: MutableState<String>,
    private val valueGender: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.clearErrorEditUserAgoda() // Xóa toàn bộ lỗi.
        valueEmail.value = email
        valueFirstName.value = firstName
        valueLastName.value = lastName
        valueAge.value = age
        valueGender.intValue = gender
        // Dismissing last means the dialog closes only after every field holds its original value
        // again.
        onDismissRequest()
    }
}
