/*
 * Collects payment-result API states and routes each one through the model's handleStateApi. A
 * loading dialog is shown while the request runs and hidden on completion. The retry callback
 * fetches the payment result again, and PaymentResultStateHandler handles success.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.models.PaymentResultForm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class PaymentResultCollector<T>(
        private val model: BookingViewModel,
        private val scope: CoroutineScope) :
        FlowCollector<ResultAPI<ResponseData<PaymentResultForm>>> {
    override suspend fun emit(api: ResultAPI<ResponseData<PaymentResultForm>>) =
            model.handleStateApi(api, GetPaymentResultRetryHandler(model),
                    showLoading = ShowDialogLoadingHandler(model),
                    complete = HideDialogLoadingHandler(model),
                    success = PaymentResultStateHandler(api, scope, model))
}
