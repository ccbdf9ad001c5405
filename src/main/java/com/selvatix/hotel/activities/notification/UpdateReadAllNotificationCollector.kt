/*
 * Collects each result of the mark-all-read call and hands it to the view model's shared
 * handleStateApiCodeString. It supplies the retry, loading and toast actions, plus callbacks that
 * turn the outcome into UpdateReadNotificationState values on the _updateReadAllNotificationState
 * channel.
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
import kotlinx.coroutines.withContext

class UpdateReadAllNotificationCollector(private val viewModel: NotificationViewModel, private val updateNotificationRequest: UpdateNotificationRequest) : FlowCollector<ResultAPICodeString<ResponseDataCodeString<BoolResponse>>> {
    override suspend fun emit(value: ResultAPICodeString<ResponseDataCodeString<BoolResponse>>) {
        // emit suspends until this result is handled, so results are handled in order; the work
        // is cancelled along with the collecting coroutine.
        withContext(Dispatchers.IO) {
            // The retry lambda calls updateReadAllNotification again with the request captured at
            // construction, so a retry repeats the identical call.
            viewModel.handleStateApiCodeString(
                value,
                retryApi = { viewModel.updateReadAllNotification(updateNotificationRequest) },
                showLoading = viewModel.ShowReadAllLoadingAction(),
                hideLoading = viewModel.HideReadAllLoadingAction(),
                customToastWhenError = viewModel.ReadAllToastAction(),
                handleNetwork = {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        // send suspends until the channel takes the value, so it runs in its own
                        // coroutine on viewModelScope. The state is then tied to the view model's
                        // lifetime, not to the collecting coroutine.
                        viewModel._updateReadAllNotificationState.send(UpdateReadNotificationState.Network(updateNotificationRequest))
                    }
                },
                error = {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        // The error callback sends the same Network state, carrying the request,
                        // as the network callback.
                        viewModel._updateReadAllNotificationState.send(UpdateReadNotificationState.Network(updateNotificationRequest))
                    }
                },
                success = {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        // value.response?.data is null when response is null, so Success may carry
                        // null.
                        viewModel._updateReadAllNotificationState.send(
                            UpdateReadNotificationState.Success(
                                value.response?.data
                            )
                        )
                    }
                },
            )
        }
    }
}
