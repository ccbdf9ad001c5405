/*
 * Gson deserializer mapping code 2 to MyCoupon and code 3 to CheckOut.
 */
package com.selvatix.core.data.res

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class CouponDirectionalDeserializer : JsonDeserializer<CouponDirectional> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ) = when (json?.asInt) {
        // Codes 0 and 1, a missing element and any unknown code all fall back to None, so parsing
        // never yields null.
        2 -> CouponDirectional.MyCoupon
        3 -> CouponDirectional.CheckOut
        else -> CouponDirectional.None
    }
}
