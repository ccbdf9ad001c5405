/*
 * Writes a Gender as its numeric value, the inverse of the deserializer, so Female becomes 2 in
 * JSON.
 */
package com.selvatix.core.data

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class GenderSerializer :
    JsonSerializer<Gender> {

    override fun serialize(
        src: Gender?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src?.value)
    }
}
