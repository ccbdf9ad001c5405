/*
 * Gson deserializer mapping integer codes 1 to 5 onto the CouponApplyStatus values declared after
 * None, in declaration order.
 */
package com.selvatix.core.data.res

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class CouponApplyStatusDeserializer : JsonDeserializer<CouponApplyStatus?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CouponApplyStatus? {
        // Codes outside 1 to 5, including 0, give null rather than None, so None never results
        // from parsing.
        return when (json?.asInt) {
            1 -> CouponApplyStatus.Waiting
            2 -> CouponApplyStatus.Apply
            3 -> CouponApplyStatus.Applied
            4 -> CouponApplyStatus.WaitEffectiveDate
            5 -> CouponApplyStatus.CanNotApply
            else -> null
        }
    }
}
