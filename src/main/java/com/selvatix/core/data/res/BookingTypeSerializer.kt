/*
 * Gson serializer writing a BookingType as its integer value; RightNow writes 3, which the
 * deserializer reads back as Daily.
 */
package com.selvatix.core.data.res

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class BookingTypeSerializer : JsonSerializer<BookingType?> {
    override fun serialize(
        src: BookingType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src?.value)
    }
}
