/*
 * Forwards a cancel-booking throwable to Crashlytics through FirebaseUtils.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.hotel.utils.tracking.FirebaseUtils

class CancelBookingErrorLogger {
    suspend operator fun invoke(e: Throwable) {
        FirebaseUtils.logCrashlytics(e)
    }
}
