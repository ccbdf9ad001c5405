/*
 * Error and debug log wrappers sharing one tag; Java sees them on UtilsKt.
 */
@file:JvmName("UtilsKt")

package com.selvatix.hotel.utils

import android.util.Log

const val TAG_LOG =  ">>>>>>>>>>>"

fun logError(str: String = "") {
    Log.e(TAG_LOG, "MSG: $str")
}

fun logDebug(str: String = "") {
    Log.d(TAG_LOG, "MSG: $str")
}
