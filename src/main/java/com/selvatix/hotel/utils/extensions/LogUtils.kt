/*
 * Logging wrappers that write to Logcat only when Utils.isDebug() is true. logAPI and logE log at
 * error level, and logD at debug level.
 */
package com.selvatix.hotel.utils.extensions

import android.util.Log

import com.selvatix.hotel.utils.Utils

object LogUtils {
    fun logAPI(message: String, title: String = "API") {
        if (Utils.isDebug()) Log.e(title, message)
    }

    fun logE(message: String, title: String = "HotelLogE") {
        if (Utils.isDebug()) Log.e(title, message)
    }

    fun logD(message: String, title: String = "HotelLogD") {
        if (Utils.isDebug()) Log.d(title, message)
    }
}
