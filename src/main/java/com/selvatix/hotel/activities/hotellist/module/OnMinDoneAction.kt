/*
 * Keyboard Done action for the min-price field: it clamps the typed min to 20,000–10,000,000,
 * clears focus and reconciles the value with maxState. It then commits the value to minState and
 * leaves min edit mode.
 */
package com.selvatix.hotel.activities.hotellist.module

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

internal class OnMinDoneAction(
    private val focusManager: FocusManager,
    private val textMin: MutableState<String>,
    private val maxState: MutableIntState,
    private val minState: MutableIntState,
    private val editStateMin: MutableState<Boolean>
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {

        // Empty text is checked first, so toInt never sees an empty string here.
        if (textMin.value.isEmpty() || textMin.value.toInt() < 20_000) {
            textMin.value = "20000"
        }
        if (textMin.value.toInt() > 10_000_000) {
            textMin.value = "10000000"
        }
        val minTemp = textMin.value.toInt()

        focusManager.clearFocus()
        //nếu lớn hơn max thì đổi chỗ min và max, nếu bằng max thì min giảm 20k
        if (minTemp > maxState.intValue) {
            val maxTemp = textMin.value.toInt()
            textMin.value = "${maxState.intValue}"
            maxState.intValue = maxTemp
        } else if (minTemp == maxState.intValue) {
            // Keeps min strictly below max. For example, min and max both at 100000 leave min at
            // 80000.
            textMin.value = "${textMin.value.toInt() - 20_000}"
        }
        minState.intValue = textMin.value.toInt()
        editStateMin.value = false
    }
}
