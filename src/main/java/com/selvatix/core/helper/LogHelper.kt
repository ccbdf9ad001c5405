package com.selvatix.core.helper

// Logging is turned off; these calls do nothing.
object LogHelper {
    /**
     * Callers still build their message strings even though nothing is written.
     */
    fun logD(
        message: String,
        title: String = "Go2JoyLogD",
    ) {
    }

    fun logE(
        message: String,
        title: String = "Go2JoyLogE",
    ) {
    }

    fun logAPI(
        message: String,
        title: String = "API",
    ) {
    }
}
