/*
 * Turns a JSON integer code into a CouponDiscountType for Gson, mapping codes 0 through 5 to fixed
 * constants; any other number yields null rather than an error.
 */
package com.selvatix.core.data.res

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CouponDiscountTypeDeserializer : JsonDeserializer<CouponDiscountType?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CouponDiscountType? =
        when (json?.asInt) {
            // A Kotlin null element also falls to the else branch and returns null.
            0 -> CouponDiscountType.None

            1 -> CouponDiscountType.Price

            2 -> CouponDiscountType.Percent

            3 -> CouponDiscountType.HotelGift

            4 -> CouponDiscountType.Hour

            5 -> CouponDiscountType.SamePrice

            else -> null
        }
}
