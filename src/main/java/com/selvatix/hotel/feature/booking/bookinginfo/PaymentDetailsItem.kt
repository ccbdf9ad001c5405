/*
 * Wraps the PaymentDetails composable as a lazy-list item, holding the view model and booking form
 * from construction and passing both on each time the list composes it.
 */
package com.selvatix.hotel.feature.booking.bookinginfo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.selvatix.hotel.feature.booking.BookingViewModel
import com.selvatix.hotel.models.form.BookingForm

internal class PaymentDetailsItem(
    private val viewModel: BookingViewModel,
    private val bookingInfo: BookingForm,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        PaymentDetails(viewModel, bookingInfo)
    }
}
