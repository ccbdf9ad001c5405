/*
 * Logs an exception from the booking-creation flow to Crashlytics through FirebaseUtils, and emits
 * no result to the collector.
 */
package com.selvatix.hotel.activities.reservation.viewmodel

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.models.form.BookingResultForm
import com.selvatix.hotel.utils.tracking.FirebaseUtils

internal suspend fun createNewBookingErrorHandler(
    collector: kotlinx.coroutines.flow.FlowCollector<ResultAPI<ResponseData<BookingResultForm>>>,
    e: Throwable
) {
    FirebaseUtils.logCrashlytics(e)
}
