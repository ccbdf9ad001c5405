/*
 * Wraps the PolicyCancel composable as a lazy-list item, passing it only the stored view model
 * each time the list composes it.
 */
package com.selvatix.hotel.feature.booking.bookinginfo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.selvatix.hotel.feature.booking.BookingViewModel
import com.selvatix.hotel.feature.booking.PolicyCancel

internal class PolicyCancelItem(
    private val viewModel: BookingViewModel,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        PolicyCancel(viewModel)
    }
}
