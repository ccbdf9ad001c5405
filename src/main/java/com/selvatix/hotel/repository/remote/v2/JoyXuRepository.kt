/*
 * Reads point statistics and point history from apiServiceV2. Only the statistics call is wrapped
 * into a Flow by liveDataMapperV2.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.hotel.models.form.PointHistoryListForm
import com.selvatix.hotel.models.form.PointStatistics
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class JoyXuRepository @Inject constructor() : BaseRepository() {

    suspend fun getPointStatistics(): Flow<ResultAPICodeString<ResponseDataCodeString<PointStatistics>>> = liveDataMapperV2.mapToStateFlowFromResultCodeString {
        apiServiceV2.getPointStatistics()
    }

    /**
     * Returns the raw Retrofit Response with no result wrapping, so the caller must check
     * isSuccessful and read body() itself.
     */
    suspend fun getPointHistoryList(query: Map<String, Any>): Response<ResponseDataCodeString<PointHistoryListForm>> = apiServiceV2.getPointHistoryList(query)
}
