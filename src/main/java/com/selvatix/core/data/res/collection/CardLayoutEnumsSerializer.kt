/*
 * Writes a CardLayoutEnums as its integer value, so Icon writes 999 and Fixed writes 1000, which
 * CardLayoutEnumsDeserializer reads back as None.
 */
package com.selvatix.core.data.res.collection

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class CardLayoutEnumsSerializer : JsonSerializer<CardLayoutEnums> {
    override fun serialize(
        src: CardLayoutEnums?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return JsonPrimitive(src?.value)
    }
}
