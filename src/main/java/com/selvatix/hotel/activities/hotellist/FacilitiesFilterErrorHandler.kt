/*
 * Reports any throwable passed to invoke to Crashlytics.
 */
package com.selvatix.hotel.activities.hotellist

import com.selvatix.hotel.utils.tracking.FirebaseUtils

class FacilitiesFilterErrorHandler {
    fun invoke(e: Throwable) {
        FirebaseUtils.logCrashlytics(e)
    }
}
