/*
 * Copies every edit of the min price text into textMinState unchanged; clamping happens only on
 * commit.
 */
package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.runtime.MutableState

internal class MinTextChangeListener(
    private val textMinState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(newText: String) {
        textMinState.value = newText
    }
}
