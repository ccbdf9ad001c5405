/*
 * Lists the states a notification detail list request can report: idle, loading or hiding loading,
 * success with a page number, error, or expiry.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ErrorFormString
import com.selvatix.hotel.models.form.NotifForm

sealed interface GetUserNotificationDetailListState {
    data object None : GetUserNotificationDetailListState
    data object Expired : GetUserNotificationDetailListState
    data class Network(val query: Map<String, Any>) : GetUserNotificationDetailListState
    data class Success(val data: MutableList<NotifForm>?, val page: Int) : GetUserNotificationDetailListState
    /**
     * Error carries the query map with the error, so the request parameters that failed stay
     * available to whoever receives this state.
     */
    data class Error(val error: ErrorFormString?, val query: Map<String, Any>) : GetUserNotificationDetailListState
    data object Loading : GetUserNotificationDetailListState
    data object HideLoading : GetUserNotificationDetailListState
}
