/*
 * Exposes a coupon check as a Flow by handing the inherited apiService call to liveDataMapper2's
 * mapToStateFlowFromResult.
 */
package com.selvatix.hotel.repository.remote.v1

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RewardRepository @Inject constructor() : BaseRepository() {

    /**
     * params is forwarded unchanged to apiService.
     */
    fun checkCouponBeforeUse(params: Map<String, Any?>): Flow<ResultAPI<ResponseData<Boolean>>> =
        liveDataMapper2.mapToStateFlowFromResult {
            apiService.checkCouponBeforeUse(params)
        }
}
