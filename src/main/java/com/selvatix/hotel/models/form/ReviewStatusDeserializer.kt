/*
 * Maps a JSON number to ReviewStatus for Gson. 1 becomes Show, while 0, any other number or a null
 * element becomes Hide.
 */
package com.selvatix.hotel.models.form

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class ReviewStatusDeserializer : JsonDeserializer<ReviewStatus> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ReviewStatus {
        val jsonValue = json?.asInt
        return if (jsonValue == ReviewStatus.Show.value) ReviewStatus.Show else ReviewStatus.Hide
    }
}
