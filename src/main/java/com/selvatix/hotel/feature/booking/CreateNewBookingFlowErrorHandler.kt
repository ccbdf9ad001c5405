/*
 * Records any exception thrown by the create-booking flow to Crashlytics and does nothing else. It
 * takes the collector and the throwable like a Flow catch action.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.models.form.BookingResultForm
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs errors thrown by the create-booking flow to Crashlytics.
 */
internal class CreateNewBookingFlowErrorHandler :
    suspend (FlowCollector<ResultAPI<ResponseData<BookingResultForm>>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<ResultAPI<ResponseData<BookingResultForm>>>,
        e: Throwable,
    ) {
        // No value is emitted to the collector, so the failure reaches no result handler further
        // on.
        FirebaseUtils.logCrashlytics(e)
    }
}
