/*
 * Converts a stored integer code back to its ViaAppType by matching each entry's type.
 */
@file:JvmName("ViaAppTypeKt")

package com.selvatix.hotel.enum_

/**
 * Any code other than 1, 2 or 3, such as 0 or 4, gives null.
 */
fun Int.getViaApp(): ViaAppType? {
    return when (this) {
        ViaAppType.Manual.type -> ViaAppType.Manual
        ViaAppType.Facebook.type -> ViaAppType.Facebook
        ViaAppType.GooglePlus.type -> ViaAppType.GooglePlus
        else -> null
    }
}
