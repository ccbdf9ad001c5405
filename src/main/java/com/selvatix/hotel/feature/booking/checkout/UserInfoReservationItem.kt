/*
 * Provides the lazy list item content that renders UserInfoReservation from the held
 * BookingViewModel, ignoring the LazyItemScope and index passed in by the list.
 */
package com.selvatix.hotel.feature.booking.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.selvatix.hotel.feature.booking.BookingViewModel

class UserInfoReservationItem(
    private val viewModel: BookingViewModel
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        UserInfoReservation(viewModel)
    }
}
