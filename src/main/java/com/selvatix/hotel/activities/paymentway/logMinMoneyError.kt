package com.selvatix.hotel.activities.paymentway

import com.selvatix.hotel.utils.tracking.FirebaseUtils

/** Reports the error to Crashlytics. **/
internal fun logMinMoneyError(e: Throwable) {
    // The throwable is only logged here and never rethrown to the caller.
    FirebaseUtils.logCrashlytics(e)
}
