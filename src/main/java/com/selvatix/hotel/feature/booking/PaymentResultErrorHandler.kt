/*
 * Error handler for the payment-result flow. It reports the throwable to Firebase Crashlytics and
 * emits no value, so the collector receives nothing for the failure.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.models.PaymentResultForm
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun handlePaymentResultError(collector: FlowCollector<ResultAPI<ResponseData<PaymentResultForm>>>, e: Throwable) {
    FirebaseUtils.logCrashlytics(e)
}
