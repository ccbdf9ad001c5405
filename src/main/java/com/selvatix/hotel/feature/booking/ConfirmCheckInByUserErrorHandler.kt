/*
 * Has the shape of a Flow catch action, taking the collector and the thrown exception. It only
 * records the exception to Crashlytics through FirebaseUtils.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.models.form.ConfirmCheckinByUserForm
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs errors thrown by the check-in confirmation flow to Crashlytics.
 */
internal class ConfirmCheckInByUserErrorHandler :
    suspend (FlowCollector<ResultAPI<ResponseData<ConfirmCheckinByUserForm>>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<ResultAPI<ResponseData<ConfirmCheckinByUserForm>>>,
        e: Throwable,
    ) {
        // Nothing is emitted to the collector, so the exception produces no ResultAPI value for
        // later handling.
        FirebaseUtils.logCrashlytics(e)
    }
}
