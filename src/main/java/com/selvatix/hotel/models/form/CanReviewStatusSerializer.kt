/*
 * Writes a review state as its integer code, the form the deserializer reads back.
 */
package com.selvatix.hotel.models.form

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class CanReviewStatusSerializer : JsonSerializer<CanReviewStatus?> {

  override fun serialize(src: CanReviewStatus?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
    // For example, CanUpdate is written as 2.
    return JsonPrimitive(src?.getValue())
  }
}
