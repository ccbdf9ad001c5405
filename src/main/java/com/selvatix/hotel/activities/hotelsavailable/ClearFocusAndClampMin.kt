/*
 * Commits the typed minimum: it clamps the text to 20000..10000000 and keeps min below max, either
 * by swapping the two or by stepping min down. It then writes min, ends min editing and marks max
 * as editing.
 */
package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

internal class ClearFocusAndClampMin(
    private val focusManager: FocusManager,
    private val editStateMax: MutableState<Boolean>,
    private val editStateMin: MutableState<Boolean>,
    private val textMin: MutableState<String>,
    private val max: MutableState<Int>,
    private val min: MutableState<Int>
) : () -> Unit {

    override fun invoke() {
        focusManager.clearFocus()
        editStateMax.value = true
        editStateMin.value = false
        if (textMin.value.isEmpty() || textMin.value.toInt() < 20000) {
            textMin.value = "20000"
        }
        if (textMin.value.toInt() > 10000000) {
            textMin.value = "10000000"
        }
        val maxNew = textMin.value.toInt()
        focusManager.clearFocus()
        // For example, typing 50000 while max is 30000 gives min 30000 and max 50000.
        if (maxNew > max.value) {
            val minNew = textMin.value.toInt()
            textMin.value = max.value.toString()
            max.value = minNew
        } else if (maxNew == max.value) {
            // Equal bounds, such as both at 40000, move min down to 20000.
            textMin.value = (textMin.value.toInt() - 20000).toString()
        }
        min.value = textMin.value.toInt()
        editStateMin.value = false
    }
}
