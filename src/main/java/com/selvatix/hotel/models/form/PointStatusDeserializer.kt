/*
 * Turns a JSON integer into a PointStatus for Gson by matching the integer against each constant's
 * code.
 */
package com.selvatix.hotel.models.form

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class PointStatusDeserializer: JsonDeserializer<PointStatus>  {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PointStatus {
        // A null element gives a null value, which matches no branch.
        val value = json?.asInt
        return when(value) {
            PointStatus.Active.value -> PointStatus.Active
            PointStatus.Used.value -> PointStatus.Used
            PointStatus.Expired.value -> PointStatus.Expired
            PointStatus.Withdraw.value -> PointStatus.Withdraw
            PointStatus.PendingReward.value -> PointStatus.PendingReward
            PointStatus.PendingRefund.value -> PointStatus.PendingRefund
            PointStatus.Refund.value -> PointStatus.Refund
            else -> PointStatus.None
        }
    }
}
