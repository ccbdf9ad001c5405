/*
 * Reads an enum attribute by ordinal, returning the default when the attribute is unset.
 */
@file:JvmName("HeaderBookingTypeViewKt")

package com.selvatix.hotel.utils.views

import android.content.res.TypedArray

inline fun <reified T: Enum<T>> TypedArray.getEnum(index: Int, default: T): T =
    getInt(index, -1).let {
        if (it >= 0) enumValues<T>()[it] else default
    }
