/*
 * Wraps PolicyCancel as the content lambda of a lazy list item. It ignores its scope and index and
 * renders PolicyCancel with the held BookingViewModel.
 */
package com.selvatix.hotel.feature.booking.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.selvatix.hotel.feature.booking.BookingViewModel
import com.selvatix.hotel.feature.booking.PolicyCancel

class PolicyCancelItem(
    private val viewModel: BookingViewModel
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        PolicyCancel(viewModel)
    }
}
