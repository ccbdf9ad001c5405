/*
 * Reads a payment provider status from a JSON integer by comparing the integer with each
 * constant's ordinal.
 */
package com.selvatix.hotel.models.form

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class StatusPaymentProviderDeserializer: JsonDeserializer<StatusPaymentProvider> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): StatusPaymentProvider {
        // The ordinals are Inactive 0, Active 1 and InactiveMinMoney 2. Any other number, such as
        // 5, becomes Inactive, and reordering the enum changes what each number means.
        return when(json?.asInt) {
            StatusPaymentProvider.InactiveMinMoney.ordinal -> StatusPaymentProvider.InactiveMinMoney
            StatusPaymentProvider.Active.ordinal -> StatusPaymentProvider.Active
            else -> StatusPaymentProvider.Inactive
        }
    }
}
