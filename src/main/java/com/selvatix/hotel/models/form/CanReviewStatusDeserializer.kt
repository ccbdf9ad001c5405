/*
 * Turns a JSON integer back into a review state by comparing it with each constant's code. A
 * missing element, 0, or an unknown number such as 7 all yield None, so None is also the fallback.
 */
package com.selvatix.hotel.models.form

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CanReviewStatusDeserializer : JsonDeserializer<CanReviewStatus> {

  override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CanReviewStatus {
    // asInt still fails on an element that is not a number; only a missing element becomes null
    // here.
    val jsonValue = if (json != null) json.asInt else null
    return if (jsonValue != null && jsonValue == CanReviewStatus.CanReview.getValue()) {
      CanReviewStatus.CanReview
    } else if (jsonValue != null && jsonValue == CanReviewStatus.CanUpdate.getValue()) {
      CanReviewStatus.CanUpdate
    } else if (jsonValue != null && jsonValue == CanReviewStatus.NoReview.getValue()) {
      CanReviewStatus.NoReview
    } else {
      CanReviewStatus.None
    }
  }
}
