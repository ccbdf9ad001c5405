/*
 * Sends a user flow to the remote API, then either clears or saves it locally and notifies the
 * callback. When the API returns code 1, a flow holding the Home end marker clears the stored
 * flow; any other flow is saved locally with callApiAlready set. Every failure (HTTP error, empty
 * body or another result code) goes to handleErrorWhenUpdateFlow with a message naming the cause.
 * The local write runs in a separate GlobalScope coroutine on the IO dispatcher, so
 * onUpdateComplete can fire before it finishes.
 */
package com.selvatix.hotel.base

import com.selvatix.core.data.request.UserFlowKey
import com.selvatix.core.data.request.UserFlowRequest
import com.selvatix.hotel.utils.CallBackUserFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

suspend fun <V : BaseViewModel> BaseComposeActivity<V>.updateUserFlowRemote(
    userFlowRequest: UserFlowRequest,
    callBackUserFlow: CallBackUserFlow?
) {
    // The API receives the result of cloneWithBackgroundTimeOnFlow, while the local steps below
    // use userFlowRequest itself.
    val response =
        apiServiceV2.updateUserFlow(userFlowRequest.cloneWithBackgroundTimeOnFlow())
    if (response.isSuccessful) {
        val result = response.body()
        if (result != null) {
            if (result.code == 1) {
                // A flow containing the Home end marker clears the stored flow instead of
                // being saved locally.
                if (userFlowRequest.flow.contains("#End:${UserFlowKey.Home}")) {
                    GlobalScope.launch(Dispatchers.IO + handlerException) {
                        viewModel.userFlowRepository.clearUserFlow()
                    }
                } else {
                    // Set before the save so the stored request records that the API call
                    // succeeded.
                    userFlowRequest.callApiAlready = true
                    GlobalScope.launch(Dispatchers.IO + handlerException) {
                        viewModel.userFlowRepository.updateUserFlowToLocal(
                            userFlowRequest
                        )
                    }
                }
                callBackUserFlow?.onUpdateComplete()
            } else {
                // Prefers the first error entry's message and falls back to the top-level message.
                val message = result.error?.firstOrNull()?.message ?: result.message
                handleErrorWhenUpdateFlow(
                    message,
                    userFlowRequest,
                    callBackUserFlow
                )
            }
        } else {
            handleErrorWhenUpdateFlow(
                "ResponseData empty",
                userFlowRequest,
                callBackUserFlow
            )
        }
    } else {
        handleErrorWhenUpdateFlow(
            "url:${response.raw().request.url} param:${response.raw().request.body} " +
                    "error: ${response.code()} ${response.message()}",
            userFlowRequest,
            callBackUserFlow
        )
    }
}
