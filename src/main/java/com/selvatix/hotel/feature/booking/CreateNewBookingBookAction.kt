package com.selvatix.hotel.feature.booking

import android.content.Context

/**
 * Starts the booking again with the captured [context].
 */
internal class CreateNewBookingBookAction(
    private val viewModel: BookingViewModel,
    private val context: Context,
) : Function0<Unit> {

    override fun invoke() {
        // Books again with the context captured at construction.
        viewModel.book(context)
    }
}
