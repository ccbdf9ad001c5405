/*
 * Retry callback that asks the model to fetch the payment result again.
 */
package com.selvatix.hotel.feature.booking

internal class GetPaymentResultRetryHandler(
    private val model: BookingViewModel
): () -> Unit {
    override fun invoke() {
        model.getPaymentResult()
    }
}
