/*
 * Converts a JSON integer into a CouponUseStatus for Gson by matching the codes the enum stores in
 * value, -1 through 4; any other number yields null.
 */
package com.selvatix.core.data.res

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CouponUseStatusDeserializer : JsonDeserializer<CouponUseStatus?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CouponUseStatus? =
        when (json?.asInt) {
            -1 -> CouponUseStatus.All

            0 -> CouponUseStatus.NotYet

            1 -> CouponUseStatus.Used

            2 -> CouponUseStatus.Expired

            3 -> CouponUseStatus.Temp

            // Code 4 maps to NotYetApply even though it is declared third in the enum.
            4 -> CouponUseStatus.NotYetApply

            else -> null
        }
}
