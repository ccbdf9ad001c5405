/*
 * Exposes one v2 API read, the app notice detail, as a flow built by the inherited mapper.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.hotel.models.form.NotifForm
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class NoticeRepository @Inject constructor() : BaseRepository() {
    /**
     * The query map passes through unchanged, and the request runs only when the mapper invokes
     * the lambda.
     */
    fun getNoticeDetail(query: Map<String, Any>): Flow<ResultAPICodeString<ResponseDataCodeString<NotifForm>>> = liveDataMapperV2.mapToStateFlowFromResultCodeString(remoteAPI = {
        apiServiceV2.getAppNoticeDetail(query)
    })
}
