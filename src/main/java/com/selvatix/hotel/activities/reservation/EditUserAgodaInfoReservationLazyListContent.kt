/*
 * Builds the Agoda guest-info edit list. invoke adds six lazy-list items in a fixed order: mobile,
 * email, last name, first name, age and gender. Each item is drawn by its own field-item helper.
 * The text fields share one FocusRequester, FocusManager, activity and context. The mobile item
 * gets only a read-only State, while gender uses a MutableIntState.
 */
package com.selvatix.hotel.activities.reservation

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.jvm.internal.Ref

/**
 * Each editable text field gets its own value state, error state and Ref.BooleanRef focus-change
 * flag. The refs are plain mutable boxes, not Compose state, so writing them does not trigger
 * recomposition.
 */
internal class EditUserAgodaInfoReservationLazyListContent(
    private val mobileDelegate: State<String>,
    private val valueEmailDelegate: MutableState<String>,
    private val email: String,
    private val focusRequester: FocusRequester,
    private val dirty: Int,
    private val errorEmailDelegate: State<String>,
    private val activity: ReservationActivity,
    private val context: Context,
    private val localFocusManager: FocusManager,
    private val hasFocusChangedEmail: Ref.BooleanRef,
    private val valueLastNameDelegate: MutableState<String>,
    private val errorLastNameDelegate: State<String>,
    private val hasFocusChangedLastName: Ref.BooleanRef,
    private val valueFirstNameDelegate: MutableState<String>,
    private val firstName: String,
    private val errorFirstNameDelegate: State<String>,
    private val hasFocusChangedFirstName: Ref.BooleanRef,
    private val valueAgeDelegate: MutableState<String>,
    private val errorAgeDelegate: State<String>,
    private val keyboardController: SoftwareKeyboardController?,
    private val hasFocusChangedAge: Ref.BooleanRef,
    private val valueGenderDelegate: MutableIntState
) : Function1<LazyListScope, Unit> {
    /**
     * The item order here is the on-screen order. Each lambda builds a new helper whenever that
     * item composes, so helper instances are not reused across recompositions.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item { MobileFieldItem(mobileDelegate)(this) }
        lazyListScope.item { EmailFieldItem(valueEmailDelegate, email, focusRequester, errorEmailDelegate, activity, context, localFocusManager, hasFocusChangedEmail)(this) }
        lazyListScope.item { LastNameItem(valueLastNameDelegate, focusRequester, errorLastNameDelegate, activity, context, localFocusManager, hasFocusChangedLastName).Content(this) }
        lazyListScope.item { with(FirstNameFieldItem(valueFirstNameDelegate, firstName, focusRequester, errorFirstNameDelegate, activity, context, localFocusManager, hasFocusChangedFirstName)) { Content() } }
        // Age is the only field given the SoftwareKeyboardController, which is nullable and may be
        // absent.
        lazyListScope.item { with(AgeFieldItem(valueAgeDelegate, focusRequester, errorAgeDelegate, activity, context, localFocusManager, keyboardController, hasFocusChangedAge)) { Content() } }
        lazyListScope.item { ReservationGenderItem(valueGenderDelegate)(this) }
    }
}
