/*
 * Turns a checkout button press into either a booking request or a warning toast, depending on the
 * payment method held in a Compose State.
 */
package com.selvatix.hotel.feature.booking.checkout

import android.content.Context

import androidx.compose.runtime.State

import com.selvatix.hotel.activities.paymentway.PaymentMethod
import com.selvatix.hotel.feature.booking.BookingViewModel

import kotlin.Unit

class BookOrWarnAction(
    private val viewModel: BookingViewModel,
    private val context: Context,
    private val paymentWay: State<PaymentMethod?>
) : () -> Unit {
    /**
     * paymentWay.value is read at press time rather than at construction, so the latest selection
     * decides the branch.
     */
    override fun invoke() {
        // Booking needs a chosen payment method; otherwise only warn
        if (paymentWay.value == null) {
            viewModel.showToastWarningBook(true)
        } else
            viewModel.book(context)
    }
}
