package com.selvatix.core.models

object Constants {
    // Tracking parameter: the payment method chosen when booking.
    const val CHOOSE_PAYMENT_METHOD = "choose_payment_method"
}
