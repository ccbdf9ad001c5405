/*
 * Forwards the given throwable to Crashlytics through FirebaseUtils.
 */
package com.selvatix.hotel.activities.reservation.viewmodel

import com.selvatix.hotel.utils.tracking.FirebaseUtils

internal fun logVerifyAwaitingConfirmError(exception: Throwable) {
    FirebaseUtils.logCrashlytics(exception)
}
