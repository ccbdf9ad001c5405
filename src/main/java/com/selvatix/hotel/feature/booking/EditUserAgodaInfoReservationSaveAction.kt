/*
 * Reads the current email, first name, last name, age and gender and hands them, with the context,
 * to the view model's Agoda save handler in that order.
 */
package com.selvatix.hotel.feature.booking

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal fun EditUserAgodaInfoReservationSaveAction(
    viewModel: BookingViewModel,
    context: Context,
    valueEmail: MutableState<String>,
    valueFirstName: MutableState<String>,
    valueLastName: MutableState<String>,
    valueAge: MutableState<String>,
    valueGender: MutableIntState
) {
    viewModel.handleSaveUserInfoAgoda(
        context,
        valueEmail.value,
        valueFirstName.value,
        valueLastName.value,
        valueAge.value,
        // An unselected gender (0) is sent as 1
        if (valueGender.intValue == 0) {
            1
        } else {
            // Any other value, for example 2, is passed through unchanged.
            valueGender.intValue
        }
    )
}
