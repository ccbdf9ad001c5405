/*
 * Writes the ordinal plus one, matching the deserializer: None gives 1, MyCoupon 2, CheckOut 3,
 * and a null value also writes 1.
 */
package com.selvatix.core.data.res

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class CouponDirectionalSerializer : JsonSerializer<CouponDirectional?> {
    override fun serialize(
        src: CouponDirectional?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement = JsonPrimitive((src?.ordinal ?: 0) + 1)
}
