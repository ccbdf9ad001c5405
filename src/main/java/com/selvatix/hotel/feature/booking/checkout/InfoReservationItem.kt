/*
 * Adapts the InfoReservation composable to the (LazyItemScope, Int) item signature used in lazy
 * lists. The scope and index are ignored, and only the view model is passed on.
 */
package com.selvatix.hotel.feature.booking.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.selvatix.hotel.feature.booking.BookingViewModel

class InfoReservationItem(private val viewModel: BookingViewModel) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        InfoReservation(viewModel)
    }
}
