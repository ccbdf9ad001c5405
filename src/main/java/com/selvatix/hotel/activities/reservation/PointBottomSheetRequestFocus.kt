/*
 * Each time it is invoked, moves focus to whatever element the held FocusRequester is attached to.
 */
package com.selvatix.hotel.activities.reservation

import androidx.compose.ui.focus.FocusRequester

internal class PointBottomSheetRequestFocus(
    private val focusRequester: FocusRequester
) : () -> Unit {
    override fun invoke() {
        focusRequester.requestFocus()
    }
}
