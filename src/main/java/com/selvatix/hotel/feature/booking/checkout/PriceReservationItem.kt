/*
 * Provides the lazy list item content that renders PriceReservation from the view model and the
 * current CalculateState.
 */
package com.selvatix.hotel.feature.booking.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.selvatix.hotel.activities.reservation.viewmodel.CalculateState
import com.selvatix.hotel.feature.booking.BookingViewModel

class PriceReservationItem(
    private val viewModel: BookingViewModel,
    private val calculateState: State<CalculateState>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Reading calculateState.value inside the composable subscribes this item to the State, so
        // it recomposes whenever a new CalculateState is set.
        PriceReservation(viewModel, calculateState.value)
    }
}
