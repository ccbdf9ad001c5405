/*
 * Copies the raw field text into textMax without parsing or clamping, so it may hold any string.
 */
package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.runtime.MutableState

internal class MaxTextChangeHandler(
    private val textMax: MutableState<String>
) : (String) -> Unit {

    override fun invoke(value: String) {
        textMax.value = value
    }
}
