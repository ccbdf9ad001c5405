/*
 * Gson deserializer that reads a Boolean from a JSON boolean, a string or a number.
 */
package com.selvatix.hotel.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

class BooleanTypeAdapter : JsonDeserializer<Boolean> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Boolean {
        // A null or non-primitive element makes this cast throw.
        val jsonPrimitive = json as JsonPrimitive
        if (jsonPrimitive.isBoolean) {
            return jsonPrimitive.asBoolean
        } else if (jsonPrimitive.isString) {
            val str = jsonPrimitive.asString
            // Case is ignored, and any other string yields false, e.g. "yes" gives false.
            return if (str.equals("true", true)) true
            else if (str.equals("false", true)) false
            else false
        } else {
            // A number is true only when its integer value is 1, e.g. 2 gives false.
            return jsonPrimitive.asInt != 0
                    && jsonPrimitive.asInt == 1
        }
    }

}
