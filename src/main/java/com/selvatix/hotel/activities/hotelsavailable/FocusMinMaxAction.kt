/*
 * Commits the typed maximum price when max editing ends. It clears focus and sets editStateMin,
 * clamps the max text into 20,000–10,000,000, and keeps min and max ordered and distinct. It then
 * stores the result in maxState and clears editStateMax.
 */
package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

internal class FocusMinMaxAction(
    private val focusManager: FocusManager,
    private val editStateMin: MutableState<Boolean>,
    private val textMaxState: MutableState<String>,
    private val minState: MutableState<Int>,
    private val maxState: MutableState<Int>,
    private val editStateMax: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        editStateMin.value = true
        // An empty field falls back to the upper bound, so "" and "12000000" both become
        // "10000000".
        if (textMaxState.value.isEmpty() || textMaxState.value.toInt() > 10_000_000) {
            textMaxState.value = "10000000"
        }
        if (textMaxState.value.toInt() < 20_000) {
            textMaxState.value = "20000"
        }
        val max = textMaxState.value.toInt()
        focusManager.clearFocus()
        // If the new max is below min, the two swap: min 50000 with typed 30000 gives max 50000
        // and min 30000. If they are equal, max is raised by 20,000, so 50000/50000 becomes max
        // 70000.
        if (max < minState.value) {
            val midPoint = textMaxState.value.toInt()
            textMaxState.value = minState.value.toString()
            minState.value = midPoint
        } else if (max == minState.value) {
            textMaxState.value = (textMaxState.value.toInt() + 20_000).toString()
        }
        maxState.value = textMaxState.value.toInt()
        editStateMax.value = false
    }
}
