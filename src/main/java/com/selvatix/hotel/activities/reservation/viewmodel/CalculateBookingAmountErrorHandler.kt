/*
 * Logs an exception from the booking-amount calculation flow to Crashlytics through FirebaseUtils.
 * No result is emitted to the collector, so this function leaves the calculate state unchanged.
 */
package com.selvatix.hotel.activities.reservation.viewmodel

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.models.form.CalculateForm
import com.selvatix.hotel.utils.tracking.FirebaseUtils

internal suspend fun calculateBookingAmountErrorHandler(
    collector: kotlinx.coroutines.flow.FlowCollector<ResultAPI<ResponseData<CalculateForm>>>,
    e: Throwable
) {
    FirebaseUtils.logCrashlytics(e)
}
