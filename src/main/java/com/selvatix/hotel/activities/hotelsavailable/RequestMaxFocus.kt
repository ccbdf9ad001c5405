package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.ui.focus.FocusRequester

/**
 * Suspends and requests focus for the provided [FocusRequester].
 * Should be called within a coroutine scope.
 */
internal suspend fun requestMaxFocus(
    focusRequester: FocusRequester
) {
    // Declared suspend, so it can only be called from a coroutine or another suspend function.
    focusRequester.requestFocus()
}
