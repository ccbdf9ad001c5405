/*
 * Collects the result of the mobile-device update call during splash and decides what happens
 * next. Each emitted result first starts a background job that records the end of this flow step.
 * It then goes to the view model's handleStateApiCodeString with a retry object and with error and
 * success handlers. Both handlers flush any pending user flow. Success also tags Adjust sessions,
 * marks the update as done and moves on to the first-time settings call, sometimes only after
 * asking for location permission.
 */
package com.selvatix.hotel.activities.splash

import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.request.MobileDeviceRequest
import com.selvatix.core.data.res.MobileDeviceForm
import com.selvatix.hotel.App
import com.selvatix.hotel.utils.extensions.LocationStatus
import com.selvatix.hotel.utils.haveLocationAndNoPermissionsByUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class MobileDeviceUpdateCollector(private val viewModel: SplashViewModel,
                                  private val mobileDeviceRequest: MobileDeviceRequest) : FlowCollector<ResultAPICodeString<ResponseDataCodeString<MobileDeviceForm>>> {
    override suspend fun emit(result: ResultAPICodeString<ResponseDataCodeString<MobileDeviceForm>>) {
        // This job is launched rather than awaited, so the end-of-flow record runs on the IO
        // dispatcher alongside the state handling below. Any failure in it goes to
        // handlerException.
        viewModel.viewModelScope.launch(Dispatchers.IO + viewModel.handlerException) {
            addMobileDeviceEndFlow(viewModel, result)
        }
        viewModel.handleStateApiCodeString(result
                , retryApi = SplashUpdateMobileDeviceRetry(viewModel, mobileDeviceRequest),
                error = {
                    viewModel._userFlow?.let { userFlowRequest ->
                        viewModel.updateUserFlow(userFlowRequest)
                    }
                    viewModel.showDialogServerErrorCodeString(result, null) {
                        // A retry from the error dialog calls updateMobileDevice again with the
                        // same request object.
                        viewModel.updateMobileDevice(mobileDeviceRequest)
                    }
                },
                success = {
                    viewModel.updateReadNotification?.invoke()
                    viewModel._userFlow?.let { userFlowRequest ->
                        viewModel.updateUserFlow(userFlowRequest)
                    }
                    result.response?.data?.let { data ->
                        Adjust.addSessionCallbackParameter(
                            "mobileDeviceSn",
                            data.mobileDeviceSn.toString()
                        )
                    }
                    App.callUpdateMobileAlready = true
                    Adjust.sendFirstPackages()
                    if (App.instance.sharedPref.isIntrodution) {
                        // With isIntrodution set, the settings call runs right away.
                        // hasAlreadyLocation is set only when haveLocationAndNoPermissionsByUser
                        // returns true.
                        if (haveLocationAndNoPermissionsByUser()) {
                            viewModel.hasAlreadyLocation = true
                        }
                        viewModel.updateSettingFirstTime()
                    } else {
                        // Without isIntrodution, the settings call runs at once only in this case;
                        // otherwise the flow waits for the user's answer to the permission
                        // request.
                        if (haveLocationAndNoPermissionsByUser()){
                            viewModel.hasAlreadyLocation = true
                            viewModel.updateSettingFirstTime()
                        }else {
                            // Ask for the location permission and continue once the user has answered
                            viewModel.locationStatusCallBack = {
                                when(it){
                                    // Any status ends in updateSettingFirstTime. A denial also
                                    // stores dontAllowLocation in sharedPref.
                                    LocationStatus.Denied ,LocationStatus.DeniedForever -> {
                                        App.instance.sharedPref.dontAllowLocation = true
                                        if (haveLocationAndNoPermissionsByUser()){
                                            viewModel.hasAlreadyLocation = true
                                        }
                                    }
                                    else -> {}
                                }
                                viewModel.updateSettingFirstTime()

                            }
                            // This is the second way to continue: a location result marks the
                            // location as present and then starts the settings call.
                            viewModel.locationResult ={
                                viewModel.hasAlreadyLocation = true
                                viewModel.updateSettingFirstTime()
                            }
                            // The state is set last, so both callbacks are already in place when
                            // the UI reacts to it.
                            viewModel._uiState.value = UiSplashState.RequestLocationPermission
                        }

                    }
                }
        )
    }

}
