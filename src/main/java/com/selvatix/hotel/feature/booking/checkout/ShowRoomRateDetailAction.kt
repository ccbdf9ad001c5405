/*
 * Calls showRoomRateDetail(true) on the held BookingViewModel each time this no-argument callback
 * is invoked.
 */
package com.selvatix.hotel.feature.booking.checkout

import com.selvatix.hotel.feature.booking.BookingViewModel

import kotlin.Unit

class ShowRoomRateDetailAction(private val viewModel: BookingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.showRoomRateDetail(true)
    }
}
