/*
 * Handles second-splash API results. Each result is first recorded as the end of the SecondSplash
 * user-flow step, then passed to the model's state handler along with a retry object. On success,
 * the target form is stored on the model. Two seconds later, on the main thread, the splash either
 * loads the form's images and shows the bitmap screen, or goes to the main screen.
 */
package com.selvatix.hotel.activities.splash

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.viewModelScope

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.request.UserFlowKey
import com.selvatix.core.data.res.TargetForm
import com.selvatix.hotel.App
import com.selvatix.hotel.utils.tracking.FirebaseUtils

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

@Suppress("SpellCheckingInspection")
internal class SplashSecondSplashCollector(
    private val model: SplashViewModel
) : FlowCollector<ResultAPICodeString<ResponseDataCodeString<TargetForm>>> {
    override suspend fun emit(result: ResultAPICodeString<ResponseDataCodeString<TargetForm>>) {
        model.userFlowRepository.addEndFlow(UserFlowKey.SecondSplash.key, result)
        model.handleStateApiCodeString(result,
            SplashViewModelGetSecondSplashRetry(model),
            success = {
                model.targetForm = result.response?.data
                val handler = Handler(Looper.getMainLooper())
                val runnable = Runnable {
                    // The bitmap path needs all three conditions: a target form arrived, no target
                    // action is pending (-1), and no deeplink form is set. For example, a deeplink
                    // form sends the user to the main screen even when a target form exists.
                    if (model.targetForm != null
                        && App.targetAction == -1
                        && App.deeplinkForm == null
                    ) {
                        // On failure fall back to the main screen and report the error
                        model.viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, exception ->
                            model._uiState.value = UiSplashState.NavigateMain
                            FirebaseUtils.logCrashlytics(exception)
                        }) {
                            model.loadTargetFormImages()
                        }
                        model.viewModelScope.launch(Dispatchers.IO + model.handlerException) {
                            model.userFlowRepository.updateUserFlowToLocal("_HandleBitmap")
                        }
                        // This state is set right away, while the image loading launched above is
                        // still running on IO.
                        model._uiState.value = UiSplashState.HandleBitmap(model.targetForm!!)
                    } else {
                        model.viewModelScope.launch(Dispatchers.IO + model.handlerException) {
                            model.userFlowRepository.updateUserFlowToLocal("_NavigateMain")
                        }
                        model._uiState.value = UiSplashState.NavigateMain
                    }
                }
                handler.postDelayed(runnable, 2000L)
            })
    }
}
