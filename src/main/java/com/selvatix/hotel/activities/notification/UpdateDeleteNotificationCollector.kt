/*
 * Handles each result of a notification delete request: loading uses the dialog loader, errors
 * show a toast, and expired, network and success outcomes go through changeDeleteState.
 */
package com.selvatix.hotel.activities.notification

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.UpdateNotificationRequest
import com.selvatix.core.data.res.BoolResponse
import com.selvatix.hotel.repository.remote.v2.UpdateDeleteNotificationState
import kotlinx.coroutines.flow.FlowCollector

fun NotificationViewModel.UpdateDeleteNotificationCollector(
    updateNotificationRequest: UpdateNotificationRequest,
    isDeleteAll: Boolean,
) = FlowCollector<ResultAPICodeString<ResponseDataCodeString<BoolResponse>>> { result ->
    handleStateApiCodeString(
        res = result,
        retryApi = { updateDeleteNotification(updateNotificationRequest, isDeleteAll) },
        showLoading = ::showDialogLoading,
        hideLoading = ::hideDialogLoading,
        customToastWhenError = ::showToast,
        handleExpired = { changeDeleteState(UpdateDeleteNotificationState.Expired(updateNotificationRequest)) },
        handleNetwork = { changeDeleteState(UpdateDeleteNotificationState.Network(updateNotificationRequest, isDeleteAll)) },
        success = {
            changeDeleteState(UpdateDeleteNotificationState.Success(result.response?.data, isDeleteAll))
        },
    )
}
