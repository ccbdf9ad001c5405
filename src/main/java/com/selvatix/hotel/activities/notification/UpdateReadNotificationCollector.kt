/*
 * Collects the results of a call that returns a BoolResponse and turns them into
 * UpdateReadNotificationState events on the view model. The same request object goes to the retry
 * action and to the Network state, so a failed update can be repeated with identical input.
 */
package com.selvatix.hotel.activities.notification

import androidx.lifecycle.viewModelScope
import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.UpdateNotificationRequest
import com.selvatix.core.data.res.BoolResponse
import com.selvatix.hotel.repository.remote.v2.UpdateReadNotificationState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class UpdateReadNotificationCollector(
    private val viewModel: NotificationViewModel, private val updateNotificationRequest: UpdateNotificationRequest
) : FlowCollector<ResultAPICodeString<ResponseDataCodeString<BoolResponse>>> {
    /**
     * Hands the result to the view model's handleStateApiCodeString, along with one callback or
     * action object per outcome; which one runs is decided there.
     */
    override suspend fun emit(result: ResultAPICodeString<ResponseDataCodeString<BoolResponse>>) {
        viewModel.handleStateApiCodeString(res = result,
            retryApi = UpdateReadNotificationRetryAction(viewModel, updateNotificationRequest),
            showLoading = UpdateReadNotificationShowLoading(viewModel),
            hideLoading = UpdateReadNotificationHideLoading(viewModel),
            customToastWhenError = UpdateReadNotificationShowToast(viewModel),
            handleNetwork = {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    // Launched in viewModelScope on the IO dispatcher, so the send runs in its own
                    // coroutine and emit does not wait for it.
                    viewModel._updateReadNotificationState.send(
                        UpdateReadNotificationState.Network(
                            updateNotificationRequest
                        )
                    )
                }
            },
            error = {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    // The error callback sends the same Network state as handleNetwork, so
                    // observers cannot tell the two outcomes apart.
                    viewModel._updateReadNotificationState.send(
                        UpdateReadNotificationState.Network(
                            updateNotificationRequest
                        )
                    )
                }
            },
            success = {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    // Carries result.response?.data, which is null when the response or its data
                    // is missing.
                    viewModel._updateReadNotificationState.send(
                        UpdateReadNotificationState.Success(
                            result.response?.data
                        )
                    )
                }
            }
        )
    }
}
