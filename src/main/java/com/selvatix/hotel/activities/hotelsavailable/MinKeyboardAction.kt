/*
 * Keyboard action that commits the typed minimum price. It clamps the text into 20,000–10,000,000,
 * clears focus, keeps min from exceeding or equalling the current max, then stores the result in
 * minState and clears editStateMin.
 */
package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

internal class MinKeyboardAction(
    private val focusManager: FocusManager,
    private val textMinState: MutableState<String>,
    private val maxState: MutableState<Int>,
    private val minState: MutableState<Int>,
    private val editStateMin: MutableState<Boolean>,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        // Parsing as a BigInteger turns non-numeric text into null, which is reset to 20000. Very
        // long digit strings can still be compared against the limits before any Int conversion.
        val typed = textMinState.value.toBigIntegerOrNull()
        if (typed == null || typed < 20_000.toBigInteger()) {
            textMinState.value = "20000"
        }
        if (typed != null && typed > 10_000_000.toBigInteger()) {
            textMinState.value = "10000000"
        }
        val min = textMinState.value.toInt()
        focusManager.clearFocus()
        // This mirrors the max-side rule: min 80000 with max 60000 swaps to min 60000 and max
        // 80000, and an equal pair lowers min by 20,000.
        if (min > maxState.value) {
            val midPoint = textMinState.value.toInt()
            textMinState.value = maxState.value.toString()
            maxState.value = midPoint
        } else if (min == maxState.value) {
            textMinState.value = (textMinState.value.toInt() - 20_000).toString()
        }
        minState.value = textMinState.value.toInt()
        editStateMin.value = false
    }
}
