/*
 * Sends a throwable from the calculate-amount flow to Crashlytics through FirebaseUtils.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.hotel.utils.tracking.FirebaseUtils

class CalculateBookingAmountErrorLogger {
    suspend operator fun invoke(e: Throwable) {
        FirebaseUtils.logCrashlytics(e)
    }
}
