/*
 * Turns each result of the notification-list request into a value of the view model's list state,
 * so the screen reads loading, expiry, network, error and success from one state holder.
 * handleStateApiCodeString decides which callback runs for a result. The request query is captured
 * so that network and error states can resend the same page.
 */
package com.selvatix.hotel.activities.notification

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.hotel.models.form.UserNotificationDetailList
import com.selvatix.hotel.repository.remote.v2.GetUserNotificationDetailListState
import kotlinx.coroutines.flow.FlowCollector

fun NotificationViewModel.GetNotificationCollector(
    query: Map<String, Any>
) = FlowCollector<ResultAPICodeString<ResponseDataCodeString<UserNotificationDetailList>>> { result ->
    handleStateApiCodeString(
        res = result,
        hideLoading = {
            _getUserNotificationDetailListState.value =
                GetUserNotificationDetailListState.HideLoading
        },
        showLoading = {
            _getUserNotificationDetailListState.value =
                GetUserNotificationDetailListState.Loading
        },
        handleExpired = {
            _getUserNotificationDetailListState.value =
                GetUserNotificationDetailListState.Expired
        },
        handleNetwork = {
            _getUserNotificationDetailListState.value =
                GetUserNotificationDetailListState.Network(query)
        },
        error = SetErrorState(this, result, query),
        success = {
            _getUserNotificationDetailListState.value =
                GetUserNotificationDetailListState.Success(
                    result.response?.data?.userNotificationDetailList,
                    query["page"] as Int
                )
        }
    )
}
