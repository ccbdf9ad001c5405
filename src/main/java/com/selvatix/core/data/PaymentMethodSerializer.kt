/*
 * Writes a PaymentMethod to JSON as its bare integer code, the same value
 * PaymentMethodDeserializer matches on when reading it back.
 */
package com.selvatix.core.data

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class PaymentMethodSerializer : JsonSerializer<PaymentMethod> {
    override fun serialize(
        src: PaymentMethod?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return JsonPrimitive(src?.paymentMethod)
    }
}
