/*
 * An extension on the payment-result collector type that reports a throwable to Crashlytics
 * through FirebaseUtils. It returns whatever that call returns.
 */
package com.selvatix.hotel.activities.reservation.viewmodel

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.models.PaymentResultForm
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultAPI<ResponseData<PaymentResultForm>>>.logPaymentResultError(e: Throwable) = FirebaseUtils.logCrashlytics(e)
