/*
 * Maps a JSON integer code to the matching PaymentMethod instance for Gson, comparing it against
 * each instance's paymentMethod code in turn.
 */
package com.selvatix.core.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class PaymentMethodDeserializer : JsonDeserializer<PaymentMethod> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PaymentMethod? {
        // Codes matching none of the six methods yield null instead of throwing, while asInt
        // itself still throws when the element cannot be read as a number.
        return when (json?.asInt) {
            PaymentMethod.Hotel.paymentMethod -> PaymentMethod.Hotel
            PaymentMethod.MoMo.paymentMethod -> PaymentMethod.MoMo
            PaymentMethod.Credit.paymentMethod -> PaymentMethod.Credit
            PaymentMethod.Debit.paymentMethod -> PaymentMethod.Debit
            PaymentMethod.ShopeePay.paymentMethod -> PaymentMethod.ShopeePay
            PaymentMethod.ZaloPay.paymentMethod -> PaymentMethod.ZaloPay
            else -> null
        }
    }
}
