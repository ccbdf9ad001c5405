/*
 * Defines the closed set of payment methods the checkout offers, each tied to a fixed integer
 * value and to the string resource that names it.
 */
package com.selvatix.hotel.activities.paymentway

import com.selvatix.hotel.R

sealed class PaymentMethod(val value: Int) {
    data object AtHotel : PaymentMethod(0)
    data object MoMo : PaymentMethod(3)
    data object Debit : PaymentMethod(42)
    data object Credit : PaymentMethod(41)
    data object Shoppe : PaymentMethod(50)
    data object ZaLoPay : PaymentMethod(60)

    // The method's name as the checkout shows it.
    val resId: Int
        get() = when (this) {
            AtHotel -> R.string.pay_at_hotel
            Debit -> R.string.atm_card
            Credit -> R.string.credit_card
            MoMo -> R.string.momo_wallet
            ZaLoPay -> R.string.zalo_pay_wallet
            Shoppe -> R.string.shopee_pay_wallet
        }
}
