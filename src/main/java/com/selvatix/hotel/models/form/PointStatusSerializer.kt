/*
 * Writes a PointStatus to JSON for Gson as its integer code, so Active becomes 1.
 */
package com.selvatix.hotel.models.form

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class PointStatusSerializer: JsonSerializer<PointStatus> {
    override fun serialize(
        src: PointStatus?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Codes written here round-trip through PointStatusDeserializer, except None (0), which
        // reads back as None only through the fallback.
        return JsonPrimitive(src?.value)
    }
}
