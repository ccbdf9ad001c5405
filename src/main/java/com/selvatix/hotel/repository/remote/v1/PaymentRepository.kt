/*
 * Exposes the payment result API call as a Flow of ResultAPI, built by the v2 mapper around an
 * apiService call.
 */
package com.selvatix.hotel.repository.remote.v1

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.models.PaymentResultForm
import com.selvatix.hotel.models.request.PaymentResultRequest

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class PaymentRepository @Inject constructor() : BaseRepository() {
    /**
     * The request goes to apiService as given; this method adds no handling, and wrapping into
     * ResultAPI is left to the mapper.
     */
    fun getPaymentResult(paymentResult: PaymentResultRequest): Flow<ResultAPI<ResponseData<PaymentResultForm>>> {
        return liveDataMapper2.mapToStateFlowFromResult {
            apiService.getPaymentResult(paymentResult)
        }
    }
}
