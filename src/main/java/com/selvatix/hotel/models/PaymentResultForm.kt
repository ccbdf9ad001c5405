/*
 * Carries a payment outcome: a transaction id, empty by default, and a nullable status code.
 */
package com.selvatix.hotel.models

data class PaymentResultForm(
    var transactionId: String? = "",
    var paymentStatus: Int?
)
