/*
 * Returns lazy-list item content rendering ItemJoyXuStatus for JoyXuFilter.Used.
 */
package com.selvatix.hotel.feature.joyxu.joyxulist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Captures both arguments, so a later status change needs a new lambda.
 */
private fun headerFilterStatusUsedItem(
    joyXuListViewModel: JoyXuListViewModel,
    joyXuStatus: JoyXuFilter?
): @Composable LazyItemScope.() -> Unit = {
    ItemJoyXuStatus(joyXuListViewModel, JoyXuFilter.Used, joyXuStatus)
}
