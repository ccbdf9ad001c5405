/*
 * Payment options, each tied to the numeric code it represents.
 */
package com.selvatix.core.data

enum class PaymentMethod(val paymentMethod: Int) {
    Hotel(0),
    MoMo(3),
    Credit(41),
    Debit(42),
    ShopeePay(50),
    ZaloPay(60)
}
