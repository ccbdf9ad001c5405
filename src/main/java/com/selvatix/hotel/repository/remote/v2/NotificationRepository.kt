/*
 * Wraps four v2 notification endpoints (unread count, mark read, mark deleted, detail list). Each
 * one is returned as a flow that the inherited mapper builds from a deferred service call, and the
 * class holds no state of its own.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.UpdateNotificationRequest
import com.selvatix.core.data.res.BoolResponse
import com.selvatix.core.data.res.CountNotReadForm
import com.selvatix.hotel.models.form.UserNotificationDetailList
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class NotificationRepository @Inject constructor() : BaseRepository() {
    /**
     * Takes no arguments, and each call yields a new flow from the mapper for the unread count.
     */
    fun countUserNotificationNotRead(): Flow<ResultAPICodeString<ResponseDataCodeString<CountNotReadForm>>> = liveDataMapperV2.mapToStateFlowFromResultCodeString(remoteAPI = {
        apiServiceV2.countUserNotificationNotRead()
    })

    /**
     * The read and delete updates send the same request type to different endpoints, and each is
     * answered with a BoolResponse.
     */
    fun updateReadNotification(updateNotificationRequest: UpdateNotificationRequest): Flow<ResultAPICodeString<ResponseDataCodeString<BoolResponse>>> = liveDataMapperV2.mapToStateFlowFromResultCodeString(remoteAPI = {
        apiServiceV2.updateReadNotification(updateNotificationRequest)
    })

    fun updateDeleteNotification(updateNotificationRequest: UpdateNotificationRequest): Flow<ResultAPICodeString<ResponseDataCodeString<BoolResponse>>> = liveDataMapperV2.mapToStateFlowFromResultCodeString(remoteAPI = {
        apiServiceV2.updateDeleteNotification(updateNotificationRequest)
    })

    /**
     * queryMap is forwarded to the service as is, and the list comes back wrapped in the same
     * coded result type.
     */
    fun getUserNotificationDetailList(queryMap: Map<String, Any>): Flow<ResultAPICodeString<ResponseDataCodeString<UserNotificationDetailList>>> = liveDataMapperV2.mapToStateFlowFromResultCodeString(remoteAPI = {
        apiServiceV2.getUserNotificationDetailList(queryMap)
    })
}
