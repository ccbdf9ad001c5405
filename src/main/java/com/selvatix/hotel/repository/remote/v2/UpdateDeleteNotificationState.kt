/*
 * Sealed states of a notification delete request; Error, Network and Expired keep the
 * UpdateNotificationRequest, and a when over it must cover all five.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.UpdateNotificationRequest
import com.selvatix.core.data.res.BoolResponse

sealed interface UpdateDeleteNotificationState {
    data object None : UpdateDeleteNotificationState
    data class Error(val updateNotificationRequest: UpdateNotificationRequest) : UpdateDeleteNotificationState
    /**
     * Only Network and Success carry isDeleteAll; Error and Expired hold just the request.
     */
    data class Network(val updateNotificationRequest: UpdateNotificationRequest, val isDeleteAll:Boolean) : UpdateDeleteNotificationState
    data class Expired(val updateNotificationRequest: UpdateNotificationRequest) : UpdateDeleteNotificationState
    data class Success(val boolResponse: BoolResponse?, val isDeleteAll: Boolean) : UpdateDeleteNotificationState
}
