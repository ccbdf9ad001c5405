/*
 * Suspend block, shaped for a coroutine-scoped effect, that requests focus through
 * focusRequesterMin each time it runs.
 */
package com.selvatix.hotel.activities.hotellist.module

import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.CoroutineScope

internal class RequestMinFocusEffect(private val focusRequesterMin: FocusRequester) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequesterMin.requestFocus()
    }
}
