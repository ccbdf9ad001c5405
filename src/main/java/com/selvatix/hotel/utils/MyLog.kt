package com.selvatix.hotel.utils

import android.util.Log

/**
 * Debug log line for the Java helpers (fonts, map parsing): writes the message to Logcat under
 * the MyLog tag.
 */
object MyLog {
    private const val TAG = "MyLog"

    @JvmStatic
    fun writeLog(message: String) {
        Log.d(TAG, message)
    }
}
