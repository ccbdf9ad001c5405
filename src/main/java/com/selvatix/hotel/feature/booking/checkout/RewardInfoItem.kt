/*
 * Provides the lazy list item content that renders RewardInfo. It forwards the view model and the
 * onFinish callback given at construction, and leaves the scope and index unused.
 */
package com.selvatix.hotel.feature.booking.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.selvatix.hotel.feature.booking.BookingViewModel

import kotlin.Unit

class RewardInfoItem(
    private val viewModel: BookingViewModel,
    private val onFinish: () -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        RewardInfo(viewModel, onFinish)
    }
}
