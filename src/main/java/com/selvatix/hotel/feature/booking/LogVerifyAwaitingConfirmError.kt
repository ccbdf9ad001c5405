/*
 * Handles errors in the verify-awaiting-confirm flow by reporting the throwable to Crashlytics,
 * without emitting anything to the collector it receives.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.models.form.VerifyWatingConfirmForm
import com.selvatix.hotel.utils.tracking.FirebaseUtils

import kotlinx.coroutines.flow.FlowCollector

class LogVerifyAwaitingConfirmError {
     suspend  operator fun invoke(
        it: FlowCollector<ResultAPI<ResponseData<VerifyWatingConfirmForm>>>,
        error: Throwable
    ) {
        FirebaseUtils.logCrashlytics(error)
    }
}
