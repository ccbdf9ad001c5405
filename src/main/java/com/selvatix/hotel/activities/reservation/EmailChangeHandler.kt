/*
 * Writes each text change into the email state, so the field's edits reach whoever holds that
 * state.
 */
package com.selvatix.hotel.activities.reservation

import androidx.compose.runtime.MutableState

internal class EmailChangeHandler(
    private val valueEmail: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        valueEmail.value = it
    }
}
