/*
 * Reads a TypeUpdateLocation from a JSON integer code.
 */
package com.selvatix.core.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class TypeUpdateLocationDeserializer : JsonDeserializer<TypeUpdateLocation> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TypeUpdateLocation {
        // Only 2, 3 and 4 map to their own values; 1, 0 and any other number all fall to
        // SplashScreen, so None is never returned.
        return when (json?.asInt) {
            2 -> TypeUpdateLocation.Background
            3 -> TypeUpdateLocation.NearYou
            4 -> TypeUpdateLocation.Settings
            else -> TypeUpdateLocation.SplashScreen
        }
    }
}
