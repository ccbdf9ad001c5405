/*
 * Handles an intent that may carry a notification "message" bundle. With a bundle, it marks the
 * notification read. Then, if the app is already open, it switches the splash to
 * TemporaryActivity; otherwise it stores the target fields on App. Without a bundle, an already
 * open app just finishes the splash.
 */
package com.selvatix.hotel.activities.splash

import android.content.Intent
import com.selvatix.core.data.UpdateNotificationRequest
import com.selvatix.hotel.App

fun SplashViewModel.getNotification(intent: Intent) {
    val data = intent.getBundleExtra("message")
    if (data != null) {
        // Missing keys fall back to empty strings for text and 0 for the getInt and getLong
        // values.
        val notiId = data.getString("NOTI_ID").orEmpty()
        val targetAction = data.getInt("TARGET_ACTION")
        val targetSn = data.getLong("TARGET_SN")
        val notiHotelSn = data.getLong("HOTEL_SN")
        val title = data.getString("TITLE_NOTICE").orEmpty()
        readNotification(UpdateNotificationRequest(notiId, 0))
        if (App.isOpened) {
            _uiState.value = UiSplashState.TemporaryActivity
        } else {
            App.targetAction = targetAction
            App.targetSn = targetSn
            App.notiHotelSn = notiHotelSn
            App.notiTitle = title
        }
    } else {
        if (App.isOpened) {
            _uiState.value = UiSplashState.Finish
        }
    }
}
