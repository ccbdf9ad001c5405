/*
 * Runs when the max-price field is confirmed: it clears focus, clamps the typed max to
 * 20,000–10,000,000 and reconciles it with the current min. It then commits the value to maxState,
 * leaves max edit mode and sets editStateMin to true.
 */
package com.selvatix.hotel.activities.hotellist.module

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

internal class OnMaxDoneAction(
    private val focusManager: FocusManager,
    private val editStateMin: MutableState<Boolean>,
    private val textMax: MutableState<String>,
    private val minState: MutableIntState,
    private val maxState: MutableIntState,
    private val editStateMax: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        editStateMin.value = true
        if (textMax.value.isEmpty() || textMax.value.toInt() > 10_000_000) {
            textMax.value = "10000000"
        }
        if (textMax.value.toInt() < 20_000) {
            textMax.value = "20000"
        }

        val maxTemp = textMax.value.toInt()
        focusManager.clearFocus()
        //nếu nhỏ hơn min thì đổi chỗ min và max, nếu bằng min thì max tăng thêm 20k
        if (maxTemp < minState.intValue) {
            val minTemp = textMax.value.toInt()
            textMax.value = "${minState.intValue}"
            minState.intValue = minTemp
        } else if (maxTemp == minState.intValue) {
            // Keeps max strictly above min by adding 20,000.
            textMax.value = "${textMax.value.toInt() + 20_000}"
        }
        maxState.intValue = textMax.value.toInt()
        editStateMax.value = false
    }
}
