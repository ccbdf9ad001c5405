/*
 * Gson deserializer mapping codes 1 to 3 onto the CouponCanUseStatus values declared after None.
 */
package com.selvatix.core.data.res

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class CouponCanUseStatusDeserializer : JsonDeserializer<CouponCanUseStatus?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ) = when (json?.asInt) {
        // Any other code, including 0, yields null, so None never results from parsing.
        1 -> CouponCanUseStatus.CanUse
        2 -> CouponCanUseStatus.CanApply
        3 -> CouponCanUseStatus.NotYetApply
        else -> null
    }
}
