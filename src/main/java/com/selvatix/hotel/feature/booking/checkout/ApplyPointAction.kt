/*
 * Wraps a call to BookingViewModel.applyPoint with a null argument as a reusable no-argument
 * callback.
 */
package com.selvatix.hotel.feature.booking.checkout

import com.selvatix.hotel.feature.booking.BookingViewModel

import kotlin.Unit

class ApplyPointAction(private val viewModel: BookingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.applyPoint(null)
    }
}
