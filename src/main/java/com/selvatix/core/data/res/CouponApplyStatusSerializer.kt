/*
 * Writes CouponApplyStatus as its ordinal, matching the deserializer: Waiting gives 1 and
 * CanNotApply 5, while None gives 0, which reads back as null.
 */
package com.selvatix.core.data.res

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class CouponApplyStatusSerializer : JsonSerializer<CouponApplyStatus?> {
    override fun serialize(
        src: CouponApplyStatus?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement = JsonPrimitive(src?.ordinal)
}
