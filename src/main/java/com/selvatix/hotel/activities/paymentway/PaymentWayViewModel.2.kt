package com.selvatix.hotel.activities.paymentway

/**
 * Unlisted codes map to null; if two methods share a value, the first listed wins.
 */
fun Int?.getPaymentMethod(): PaymentMethod? {
    return when {
        this == PaymentMethod.AtHotel.value -> PaymentMethod.AtHotel
        this == PaymentMethod.MoMo.value -> PaymentMethod.MoMo
        this == PaymentMethod.Credit.value -> PaymentMethod.Credit
        this == PaymentMethod.Debit.value -> PaymentMethod.Debit
        this == PaymentMethod.Shoppe.value -> PaymentMethod.Shoppe
        this == PaymentMethod.ZaLoPay.value -> PaymentMethod.ZaLoPay
        else -> null
    }
}
