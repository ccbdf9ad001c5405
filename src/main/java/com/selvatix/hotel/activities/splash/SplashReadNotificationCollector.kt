/*
 * Collects read-notification API results, and for each emitted value records it as the end of the
 * UpdateReadNotification step in the model's user-flow repository.
 */
package com.selvatix.hotel.activities.splash

import androidx.lifecycle.viewModelScope

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.request.UserFlowKey
import com.selvatix.core.data.res.BoolResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

internal class SplashReadNotificationCollector(
    private val model: SplashViewModel
) : FlowCollector<ResultAPICodeString<ResponseDataCodeString<BoolResponse>>> {
    override suspend fun emit(value: ResultAPICodeString<ResponseDataCodeString<BoolResponse>>) {
        // emit returns as soon as the job is launched, so collection never waits for the write;
        // failures of the write go to the model's handlerException.
        model.viewModelScope.launch(Dispatchers.IO + model.handlerException) {
            model.userFlowRepository.addEndFlow(UserFlowKey.UpdateReadNotification.key, value)
        }
    }
}
