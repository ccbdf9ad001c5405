/*
 * Writes a CouponDiscountType as its enum ordinal, so the number sent depends on the order the
 * constants are declared in, and reordering the enum changes the JSON output.
 */
package com.selvatix.core.data.res

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class CouponDiscountTypeSerializer : JsonSerializer<CouponDiscountType> {
    override fun serialize(
        src: CouponDiscountType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement = JsonPrimitive(src?.ordinal)
}
