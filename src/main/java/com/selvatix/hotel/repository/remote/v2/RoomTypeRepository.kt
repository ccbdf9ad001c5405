/*
 * Fetches a room type's detail from the v2 API service and wraps the call with the mapper
 * inherited from BaseRepository, returning a Flow of ResultAPICodeString.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.hotel.models.form.RoomTypeForm
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RoomTypeRepository @Inject constructor() : BaseRepository() {

    /**
     * The request map goes unchanged to getRoomTypeDetail, null values included.
     */
    fun getRoomDetail(paramRequest: Map<String, Any?>): Flow<ResultAPICodeString<ResponseDataCodeString<RoomTypeForm>>> =
        liveDataMapperV2.mapToStateFlowFromResultCodeString {
            apiServiceV2.getRoomTypeDetail(paramRequest)
        }
}
