package com.selvatix.hotel.feature.booking.checkout

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.selvatix.hotel.App
import com.selvatix.hotel.utils.tracking.TrackUtils

/**
 * The checkout taps that are tracked; codeName is the tracking event each one logs.
 */
enum class UserEvent(val codeName: String) {
    CLICK_PAYMENT_METHOD(TrackUtils.B12_6SELECT_PAYMENT_METHOD),
    BOOK_RESERVATION(TrackUtils.B12_8CONFIRM_BOOKING),
    RESERVATION_PAYMENT_BTN(TrackUtils.B12_7_8CONFIRM_PAYMENT)
}

/**
 * The view model's user-event slot: each event set is logged at once with its parameters.
 */
class UserEventTracker {
    fun setValue(event: UserEvent, params: Bundle = Bundle()) {
        FirebaseAnalytics.getInstance(App.instance).logEvent(event.codeName, params)
    }
}
