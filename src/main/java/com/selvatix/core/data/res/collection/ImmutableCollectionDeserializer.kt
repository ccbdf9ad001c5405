/*
 * Reads a JSON integer into an ImmutableCollectionType by matching the Hourly, Overnight and Daily
 * codes.
 */
package com.selvatix.core.data.res.collection

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ImmutableCollectionDeserializer : JsonDeserializer<ImmutableCollectionType> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ImmutableCollectionType? {
        // Any other code returns null, which leaves ImmutableCollection.type null rather than
        // failing the whole parse.
        return when (json?.asInt) {
            ImmutableCollectionType.Hourly.value -> ImmutableCollectionType.Hourly
            ImmutableCollectionType.Overnight.value -> ImmutableCollectionType.Overnight
            ImmutableCollectionType.Daily.value -> ImmutableCollectionType.Daily
            else -> null
        }
    }
}
