/*
 * Turns a JSON number into a Gender: 1 gives Male, 2 gives Female, and any other number or a null
 * element gives None, so 5 becomes None.
 */
package com.selvatix.core.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class GenderDeserializer :
    JsonDeserializer<Gender> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Gender {
        val gender = json?.asInt

        return if (gender != null && gender == Gender.Male.value)
            Gender.Male
        else if (gender != null && gender == Gender.Female.value)
            Gender.Female
        else
            Gender.None
    }
}
