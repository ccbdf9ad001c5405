/*
 * Sends a popup click-total update through the v2 API and returns it as a flow from the inherited
 * mapper.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.UpdateBannerResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PopupRepository @Inject constructor() : BaseRepository() {
    /**
     * The result is typed as UpdateBannerResponse, and the query map is forwarded unchanged inside
     * the deferred lambda.
     */
    fun updatePopupTotalClick(query: Map<String, Any>): Flow<ResultAPICodeString<ResponseDataCodeString<UpdateBannerResponse>>> = liveDataMapperV2.mapToStateFlowFromResultCodeString(remoteAPI = {
        apiServiceV2.updatePopupTotalClick(query)
    })

}
