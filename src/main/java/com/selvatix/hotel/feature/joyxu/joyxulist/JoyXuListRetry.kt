/*
 * Adapts LazyPagingItems.retry into a no-argument callback, so a retry action can reload failed
 * pages.
 */
package com.selvatix.hotel.feature.joyxu.joyxulist

import androidx.paging.compose.LazyPagingItems
import com.selvatix.hotel.models.form.PointForm

private class JoyXuListRetry(
    private val joyXuList: LazyPagingItems<PointForm>
) : () -> Unit {
    override fun invoke() {
        joyXuList.retry()
    }
}
