/*
 * Sends a user-flow request to the server and logs an ERROR result to Crashlytics; other statuses
 * are ignored.
 */
package com.selvatix.hotel.activities.splash

import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.request.UserFlowRequest
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.utils.extensions.LogUtils
import com.selvatix.hotel.utils.tracking.FirebaseUtils

//updateUserFlowOnServer
suspend fun updateUserFlowOnServer(viewModel: SplashViewModel, userFlowRequest: UserFlowRequest) {
    // An end time is stamped only when the flow has entries; an empty flow keeps its earlier
    // endLogTime.
    if (userFlowRequest.flow.isNotEmpty()) userFlowRequest.endLogTime = DateMonthYear().toFullStringAPI()
    LogUtils.logD("userFlowRequest:${userFlowRequest.flow}")
    // The copy from cloneWithBackgroundTimeOnFlow is what gets sent, while the error log below
    // uses the original request's flow.
    viewModel.userFlowRepository.updateUserFlow(userFlowRequest.cloneWithBackgroundTimeOnFlow()).collect { result ->
        when (result.statusAPI) {
            ResultAPICodeString.StatusAPI.ERROR -> {
                // This takes the first error entry's message, then the response message, and then
                // the result's own message when there is no response.
                val message = result.response?.error?.firstOrNull()?.message
                    ?: result.response.let { response -> if (response != null) response.message else result.message }
                FirebaseUtils.logCrashlytics(Exception("UpdateUserFlow:" + userFlowRequest.flow + message))
            }
            else -> {}
        }
    }
}
