/*
 * Writes a payment provider status to JSON as its ordinal, which is the number the deserializer
 * compares against.
 */
package com.selvatix.hotel.models.form

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class StatusPaymentProviderSerializer : JsonSerializer<StatusPaymentProvider> {
    override fun serialize(
        src: StatusPaymentProvider?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Active becomes 1. Inserting or reordering constants shifts these numbers for both
        // directions.
        return JsonPrimitive(src?.ordinal)
    }
}
