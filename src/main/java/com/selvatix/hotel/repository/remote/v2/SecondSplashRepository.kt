/*
 * Sends the second splash request to the v2 API service and returns the mapper's Flow wrapping a
 * TargetForm response.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.TargetForm
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SecondSplashRepository @Inject constructor() : BaseRepository() {

    /**
     * Unlike getRoomDetail, map values are typed non-null Any, so callers cannot put null entries
     * in it.
     */
    fun secondSplash(param: Map<String, Any>): Flow<ResultAPICodeString<ResponseDataCodeString<TargetForm>>> = liveDataMapperV2.mapToStateFlowFromResultCodeString {
        apiServiceV2.secondSplash(param)
    }
}
