/*
 * Writes a ReviewStatus to Gson as its numeric value, so Show becomes 1 and Hide becomes 0, the
 * form the deserializer reads back.
 */
package com.selvatix.hotel.models.form

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class ReviewStatusSerializer : JsonSerializer<ReviewStatus> {
    override fun serialize(
        src: ReviewStatus?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src?.value)
    }
}
