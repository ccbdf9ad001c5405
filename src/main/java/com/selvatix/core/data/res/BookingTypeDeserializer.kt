/*
 * Gson deserializer turning an integer booking-type code into a BookingType; a missing element
 * reads as 0 and, like any unknown code, gives None.
 */
package com.selvatix.core.data.res

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class BookingTypeDeserializer : JsonDeserializer<BookingType> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ) = when (json?.asInt ?: 0) {
        BookingType.Hourly.value -> BookingType.Hourly
        BookingType.Overnight.value -> BookingType.Overnight
        // Code 3 resolves here, so RightNow never comes out of parsing.
        BookingType.Daily.value -> BookingType.Daily
        else -> BookingType.None
    }
}
