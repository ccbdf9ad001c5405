/*
 * Writes a TypeUpdateLocation as its enum ordinal, a JSON number.
 */
package com.selvatix.core.data

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class TypeUpdateLocationSerializer : JsonSerializer<TypeUpdateLocation> {
    override fun serialize(
        src: TypeUpdateLocation?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Codes come from declaration order (None 0 through Settings 4), so reordering the enum
        // changes them.
        return JsonPrimitive(src?.ordinal)
    }

}
