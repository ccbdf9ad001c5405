/*
 * An activity that logs, finishes itself inside onCreate and so never stays in use. It requests
 * portrait orientation on every API level except Android 8.0 (O).
 */
package com.selvatix.hotel.base

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.selvatix.hotel.utils.extensions.LogUtils

class BaseReservation : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        LogUtils.logD("onCreate", "BaseReservation")

        finish()
    }

    override fun onDestroy() {
        LogUtils.logD("onDestroy", "BaseReservation")
        super.onDestroy()
    }
}
