package com.selvatix.hotel.activities.reservation

import androidx.compose.runtime.MutableState

/**
 * Stores the entered text as the first name.
 * @property valueFirstNameState The [MutableState] of first name.
 */
internal class FirstNameValueChange(private val valueFirstNameState: MutableState<String>) :
    Function1<String, Unit> {
    /**
     * Stores the raw text, including empty input, without trimming or checking it.
     */
    override fun invoke(it: String) {
        valueFirstNameState.value = it
    }
}
