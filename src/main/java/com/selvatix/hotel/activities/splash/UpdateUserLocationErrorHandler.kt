/*
 * Handles a failure from the location update flow by logging the throwable to Crashlytics through
 * FirebaseUtils. As an invoke operator, an instance is called like a function with the collector
 * and the exception.
 */
package com.selvatix.hotel.activities.splash

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.DeviceLocationForm
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateUserLocationErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<ResultAPICodeString<ResponseDataCodeString<DeviceLocationForm>>>,
        exception: Throwable
    ) {
        FirebaseUtils.logCrashlytics(exception)
    }
}
