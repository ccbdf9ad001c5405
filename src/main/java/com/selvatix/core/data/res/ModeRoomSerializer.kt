/*
 * Writes a room mode as its bare integer code, the reverse of the deserializer's mapping.
 */
package com.selvatix.core.data.res

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ModeRoomSerializer : JsonSerializer<ModeRoom> {
    override fun serialize(
        src: ModeRoom?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Example: FlashSale becomes the JSON number 2.
        return JsonPrimitive(src?.value)
    }
}
