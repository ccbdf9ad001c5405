/*
 * Fetches a suggested coupon list, using the base class's injected service and mapper, and returns
 * the result as a Flow.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.hotel.models.form.CouponList
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CouponRepository @Inject constructor() : BaseRepository() {
    /**
     * The map is forwarded to the API service as given.
     */
    fun getSuggestionCouponList(map: Map<String, Any>): Flow<ResultAPICodeString<ResponseDataCodeString<CouponList>>>{
        return this.liveDataMapperV2.mapToStateFlowFromResultCodeString(
            remoteAPI = {
                apiServiceV2.getSuggestionCouponList(map)
            }
        )
    }
}
