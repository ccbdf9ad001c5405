/*
 * Writes a CouponUseStatus as its stored value code rather than its ordinal, so the output
 * round-trips through CouponUseStatusDeserializer; for example, NotYetApply becomes 4.
 */
package com.selvatix.core.data.res

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class CouponUseStatusSerializer : JsonSerializer<CouponUseStatus?> {
    override fun serialize(
        src: CouponUseStatus?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement = JsonPrimitive(src?.value)
}
