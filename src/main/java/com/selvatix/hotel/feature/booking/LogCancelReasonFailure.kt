/*
 * Sends a cancel-reason failure's Throwable to Crashlytics through FirebaseUtils.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.hotel.utils.tracking.FirebaseUtils

internal fun BookingViewModel.logCancelReasonFailure(e: Throwable) {
    FirebaseUtils.logCrashlytics(e)
}
