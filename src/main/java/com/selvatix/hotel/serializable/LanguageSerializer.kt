/*
 * Writes a Language for Gson as its integer value, which LanguageDeserializer reads back.
 */
package com.selvatix.hotel.serializable

import com.selvatix.localstore.language.Language
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class LanguageSerializer : JsonSerializer<Language> {
    override fun serialize(
        src: Language?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // The JSON holds the numeric value, not the enum name.
        return JsonPrimitive(src?.value)
    }
}
