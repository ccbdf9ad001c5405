/*
 * Writes CouponCanUseStatus as its ordinal, matching the deserializer: CanUse gives 1 and
 * NotYetApply 3, while None gives 0, which reads back as null.
 */
package com.selvatix.core.data.res

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class CouponCanUseStatusSerializer : JsonSerializer<CouponCanUseStatus?> {
    override fun serialize(
        src: CouponCanUseStatus?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement = JsonPrimitive(src?.ordinal)
}
