/*
 * Wraps the WaitingPayment composable as a lazy-list item, handing it the stored view model as its
 * model argument whenever the list composes it.
 */
package com.selvatix.hotel.feature.booking.bookinginfo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.selvatix.hotel.feature.booking.BookingViewModel

internal class WaitingPaymentItem(
    private val viewModel: BookingViewModel,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        WaitingPayment(model = viewModel)
    }
}
