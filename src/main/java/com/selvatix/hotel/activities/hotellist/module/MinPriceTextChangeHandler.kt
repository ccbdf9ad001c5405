/*
 * Accepts min-price typing only when the text, with dots removed, parses as an Int; empty input is
 * ignored.
 */
package com.selvatix.hotel.activities.hotellist.module

import androidx.compose.runtime.MutableState

internal class MinPriceTextChangeHandler(private val textMin: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        val temp = it.replace(".", "")
        val number = temp.toIntOrNull()
        if (number != null) {
            // Length is checked on the raw text, dots included.
            if (it.length < 9) {
                textMin.value = temp
            }
        }
    }
}
