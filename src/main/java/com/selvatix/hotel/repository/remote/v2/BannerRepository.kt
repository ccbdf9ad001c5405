/*
 * Sends a banner total-click update and returns the reply as a Flow built by the shared mapper.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.UpdateBannerResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BannerRepository @Inject constructor() : BaseRepository() {
    /**
     * The query map goes to the API service as given, inside the mapper's lambda.
     */
    fun updateBannerTotalClick(query: Map<String, Any>): Flow<ResultAPICodeString<ResponseDataCodeString<UpdateBannerResponse>>> {
        return liveDataMapperV2.mapToStateFlowFromResultCodeString(
            remoteAPI = {
                apiServiceV2.updateBannerTotalClick(
                    query
                )
            }
        )
    }
}
