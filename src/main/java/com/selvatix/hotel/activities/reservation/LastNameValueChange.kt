package com.selvatix.hotel.activities.reservation

import androidx.compose.runtime.MutableState

/**
 * Stores the entered text as the last name.
 * @property valueLastNameState The [MutableState] of last name.
 */
internal class LastNameValueChange(private val valueLastNameState: MutableState<String>) :
    Function1<String, Unit> {
    /**
     * Every edit is stored as typed, with no trimming or validation here.
     */
    override fun invoke(it: String) {
        valueLastNameState.value = it
    }
}
