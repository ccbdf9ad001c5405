/*
 * Turns a JSON value into a Language for Gson, reading it as an integer.
 */
package com.selvatix.hotel.serializable

import com.selvatix.localstore.language.Language
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class LanguageDeserializer : JsonDeserializer<Language> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Language {
        // A null element falls back to Vietnamese, as does any number other than the Korea or
        // English values. A value that cannot be read as an int makes asInt throw.
        return when (json?.asInt) {
            Language.Korea.value -> Language.Korea
            Language.English.value -> Language.English
            else -> Language.Vietnamese
        }
    }
}
