/*
 * Writes each new text into the held MutableState, so anything reading that state sees the typed
 * value.
 */
package com.selvatix.hotel.activities.reservation

import androidx.compose.runtime.MutableState

internal class EditUserInfoReservationValueChange(
    private val value: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        value.value = it
    }
}
