package com.selvatix.hotel.activities.paymentway

/**
 * Each method carries a distinct Int code; the codes aren't contiguous.
 */
sealed class PaymentMethod(val value: Int) {
    data object AtHotel : PaymentMethod(0)
    data object MoMo : PaymentMethod(3)
    data object Debit : PaymentMethod(42)
    data object Credit : PaymentMethod(41)
    data object Shoppe : PaymentMethod(50)
    data object ZaLoPay : PaymentMethod(60)
}
