/*
 * Reads a JSON integer into a CardLayoutEnums value and never returns null.
 */
package com.selvatix.core.data.res.collection

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CardLayoutEnumsDeserializer : JsonDeserializer<CardLayoutEnums> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CardLayoutEnums {
        // Only 1, 5 and 7 pick a layout, and every other code, including 999 and 1000, becomes
        // None, so Icon and Fixed are never read back.
        return when (json?.asInt) {
            CardLayoutEnums.Promotion.value -> CardLayoutEnums.Promotion
            CardLayoutEnums.Big.value -> CardLayoutEnums.Big
            CardLayoutEnums.Small.value -> CardLayoutEnums.Small
            else -> CardLayoutEnums.None
        }
    }
}
