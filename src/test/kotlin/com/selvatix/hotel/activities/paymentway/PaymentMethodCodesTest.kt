package com.selvatix.hotel.activities.paymentway

import org.junit.Assert.assertEquals
import org.junit.Test

/** The payment method codes the booking API takes as paymentMethod/paymentProvider. */
class PaymentMethodCodesTest {
    @Test
    fun eachMethodSendsItsApiCode() {
        val codes = listOf(PaymentMethod.AtHotel, PaymentMethod.MoMo, PaymentMethod.Credit, PaymentMethod.Debit,
            PaymentMethod.Shoppe, PaymentMethod.ZaLoPay).map { it.value }
        assertEquals(listOf(0, 3, 41, 42, 50, 60), codes)
    }
}
