package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.ui.focus.FocusRequester

/**
 * Suspends and requests focus for the minimum price field's [FocusRequester].
 */
internal suspend fun requestMinFocus(
    focusRequester: FocusRequester
) {
    // Declared suspend, so it can only be called from a coroutine or another suspend function.
    focusRequester.requestFocus()
}
