/*
 * Copies each last-name edit into valueLastName, which the field item reads back for display.
 */
package com.selvatix.hotel.feature.booking

import androidx.compose.runtime.MutableState

class LastNameValueChange(
    private val valueLastName: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        valueLastName.value = it
    }
}
