/*
 * Sealed states of a notification read update, shaped like the delete states but without any
 * isDeleteAll flag; each failure state keeps its request.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.UpdateNotificationRequest
import com.selvatix.core.data.res.BoolResponse

sealed interface UpdateReadNotificationState {
    data object None : UpdateReadNotificationState
    data class Error(val updateNotificationRequest: UpdateNotificationRequest) : UpdateReadNotificationState
    data class Network(val updateNotificationRequest: UpdateNotificationRequest) : UpdateReadNotificationState
    data class Expired(val updateNotificationRequest: UpdateNotificationRequest) : UpdateReadNotificationState
    /**
     * boolResponse is nullable, so code reading Success must handle null.
     */
    data class Success(val boolResponse: BoolResponse?) : UpdateReadNotificationState
}
