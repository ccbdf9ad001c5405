/*
 * Sends a delete-booking failure's Throwable to Crashlytics through FirebaseUtils.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.hotel.utils.tracking.FirebaseUtils

internal fun BookingViewModel.logDeleteBookingFailure(e: Throwable) {
    FirebaseUtils.logCrashlytics(e)
}
