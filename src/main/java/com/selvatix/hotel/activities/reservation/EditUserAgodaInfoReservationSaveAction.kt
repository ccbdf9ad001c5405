/*
 * Saves the edited Agoda guest details. When invoked, it reads email, first name, last name, age
 * and gender from the shared Compose state holders and passes them with the context to the view
 * model's handleSaveUserInfoAgoda.
 */
package com.selvatix.hotel.activities.reservation

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class EditUserAgodaInfoReservationSaveAction(
    private val activity: ReservationActivity,
    private val context: Context,
    private val valueEmailDelegate: MutableState<String>,
    private val valueFirstNameDelegate: MutableState<String>,
    private val valueLastNameDelegate: MutableState<String>,
    private val valueAgeDelegate: MutableState<String>,
    private val valueGenderDelegate: MutableIntState
) : () -> Unit {
    /**
     * Values are read when the action runs, not when it is built, so the latest edits are sent; a
     * gender of 2 is sent as 2.
     */
    override fun invoke() {
        // An unset gender (0) is sent as 1
        activity.viewModel.handleSaveUserInfoAgoda(context,
            valueEmailDelegate.value, valueFirstNameDelegate.value, valueLastNameDelegate.value, valueAgeDelegate.value, (if (valueGenderDelegate.intValue == 0) 1 else valueGenderDelegate.intValue)
        )
    }
}
