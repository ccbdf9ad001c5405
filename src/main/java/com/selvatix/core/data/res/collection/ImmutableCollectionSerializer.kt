/*
 * Writes an ImmutableCollectionType as its integer value, the code ImmutableCollectionDeserializer
 * maps back for Hourly, Overnight and Daily.
 */
package com.selvatix.core.data.res.collection

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ImmutableCollectionSerializer : JsonSerializer<ImmutableCollectionType> {
    override fun serialize(
        src: ImmutableCollectionType?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return JsonPrimitive(src?.value)
    }
}
