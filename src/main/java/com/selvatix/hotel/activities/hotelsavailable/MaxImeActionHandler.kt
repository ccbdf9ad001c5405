package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

internal class MaxImeActionHandler(
    private val focusManager: FocusManager,
    private val textMax: MutableState<String>,
    private val min: MutableState<Int>,
    private val max: MutableState<Int>,
    private val editStateMax: MutableState<Boolean>
) : (KeyboardActionScope) -> Unit {

    /**
     * Clamps the max text to 20000..10000000, keeps max above min by swapping or stepping up, then
     * commits it to max. Text that does not parse as a whole number falls back to the upper bound.
     */
    override fun invoke(scope: KeyboardActionScope) {
        // An empty field falls back to the upper bound.
        if (textMax.value.isEmpty() || (textMax.value.toLongOrNull() ?: Long.MAX_VALUE) > 10000000) {
            textMax.value = "10000000"
        }
        if (textMax.value.toInt() < 20000) {
            textMax.value = "20000"
        }
        val maxNew = textMax.value.toInt()
        focusManager.clearFocus()
        // Example: min 40000 and text "30000" gives max 40000 and min 30000.
        if (maxNew < min.value) {
            val minNew = textMax.value.toInt()
            textMax.value = min.value.toString()
            min.value = minNew
        } else if (maxNew == min.value) {
            textMax.value = (textMax.value.toInt() + 20000).toString()
        }
        max.value = textMax.value.toInt()
        editStateMax.value = false
    }
}
