/*
 * Builds lazy-list item content that renders ItemJoyXuStatus for JoyXuFilter.Expired.
 */
package com.selvatix.hotel.feature.joyxu.joyxulist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The view model and the nullable joyXuStatus pass through unchanged.
 */
private fun headerFilterStatusExpiredItem(
    joyXuListViewModel: JoyXuListViewModel,
    joyXuStatus: JoyXuFilter?
): @Composable LazyItemScope.() -> Unit = {
    ItemJoyXuStatus(joyXuListViewModel, JoyXuFilter.Expired, joyXuStatus)
}
