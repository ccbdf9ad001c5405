/*
 * Lays out the guest-details form as six lazy list items in a fixed order: mobile, email, last
 * name, first name, age and gender. The caller owns all state and passes it in. Each field gets
 * its own value, error and focus-changed holder. The email, last name, first name and age fields
 * share one FocusRequester, the view model, the context and the focus manager.
 */
package com.selvatix.hotel.feature.booking

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.jvm.internal.Ref

internal fun LazyListScope.EditUserAgodaInfoReservationLazyContent(
    mobile: State<String>,
    valueEmail: MutableState<String>,
    email: String,
    focusRequester: FocusRequester,
    errorEmail: State<String>,
    viewModel: BookingViewModel,
    context: Context,
    localFocusManager: FocusManager,
    hasFocusChangedEmail: Ref.BooleanRef,
    valueLastName: MutableState<String>,
    errorLastName: State<String>,
    hasFocusChangedLastName: Ref.BooleanRef,
    valueFirstName: MutableState<String>,
    firstName: String,
    errorFirstName: State<String>,
    hasFocusChangedFirstName: Ref.BooleanRef,
    valueAge: MutableState<String>,
    errorAge: State<String>,
    keyboardController: SoftwareKeyboardController?,
    hasFocusChangedAge: Ref.BooleanRef,
    valueGender: MutableIntState
) {
    item {
        // The mobile field receives only the read-only mobile State, with no error, focus handling
        // or view model.
        with(EditUserAgodaMobileField(
            mobile
        )) { invoke() }
    }
    item {
        with(EditUserAgodaEmailField(
            valueEmail,
            email,
            focusRequester,
            errorEmail,
            viewModel,
            context,
            localFocusManager,
            hasFocusChangedEmail
        )) { invoke() }
    }
    item {
        // Calling the built object with this passes the item's LazyItemScope to it. The mobile and
        // email items instead call invoke with the object itself as receiver.
        LastNameFieldItem(
            valueLastName,
            focusRequester,
            errorLastName,
            viewModel,
            context,
            localFocusManager,
            hasFocusChangedLastName
        )(this)
    }
    item {
        FirstNameFieldContent(
            valueFirstName,
            firstName,
            focusRequester,
            errorFirstName,
            viewModel,
            context,
            localFocusManager,
            hasFocusChangedFirstName
        )(this)
    }
    item {
        // Only the age field receives the keyboard controller, and that controller may be null.
        AgeFieldContent(
            valueAge,
            focusRequester,
            errorAge,
            viewModel,
            context,
            localFocusManager,
            keyboardController,
            hasFocusChangedAge
        )(this)
    }
    // Gender is held as an int state rather than text, unlike the other editable fields.
    item {
        with(EditUserAgodaInfoReservationGenderItem(
            valueGender
        )) { Content() }
    }
}
