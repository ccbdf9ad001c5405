/*
 * Turns a JSON integer back into a room mode by matching it against each mode's code, and gives
 * null for any unmatched code.
 */
package com.selvatix.core.data.res

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ModeRoomDeserializer : JsonDeserializer<ModeRoom> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ModeRoom? {
        // A null element leaves this null, which no branch matches. A non-numeric element makes
        // Gson's asInt throw.
        val modeRoomType = json?.asInt
        val normalModeRoom = ModeRoom.Normal.value
        val flashSaleModeRoom = ModeRoom.FlashSale.value
        return when (modeRoomType) {
            normalModeRoom -> {
                ModeRoom.Normal
            }

            flashSaleModeRoom -> {
                ModeRoom.FlashSale
            }

            else -> null
        }
    }
}
