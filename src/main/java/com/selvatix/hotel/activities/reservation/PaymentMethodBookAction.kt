/*
 * Handles the book button. If no payment method is chosen, it asks the view model to show a
 * booking warning; otherwise it calls book.
 */
package com.selvatix.hotel.activities.reservation

import androidx.compose.runtime.State
import com.selvatix.hotel.activities.paymentway.PaymentMethod

internal class PaymentMethodBookAction(
    private val activity: ReservationActivity,
    private val paymentWay: State<PaymentMethod?>
) : () -> Unit {
    override fun invoke() {
        if (paymentWay.value == null)
            activity.viewModel.showToastWarningBook(true)
        else
            activity.viewModel.book()
    }
}
