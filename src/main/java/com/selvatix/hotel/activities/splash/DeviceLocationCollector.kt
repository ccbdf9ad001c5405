/*
 * Consumes the device location API result for the splash screen. It first records the result in
 * the user flow, then passes it to the view model's state handling, where a retry re-runs
 * updateUserLocation. On success it either reports that geocoding failed or stores the province
 * and district and picks the next screen.
 */
package com.selvatix.hotel.activities.splash

import androidx.lifecycle.viewModelScope
import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.request.UserFlowKey
import com.selvatix.core.data.res.DeviceLocationForm
import com.selvatix.hotel.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class DeviceLocationCollector(private val viewModel: SplashViewModel)
    : FlowCollector<ResultAPICodeString<ResponseDataCodeString<DeviceLocationForm>>> {
    override suspend fun emit(value: ResultAPICodeString<ResponseDataCodeString<DeviceLocationForm>>) {
        // Record the device location result in the user flow before handling it
        viewModel.userFlowRepository.addEndFlow(UserFlowKey.DeviceLocation.key, value)

        viewModel.handleStateApiCodeString(
            value,
            retryApi = {
                viewModel.updateUserLocation()
            },
            success = {
                val canNotGeocoding = value.response?.data?.canNotGeocoding ?: false
                if (canNotGeocoding) {
                    viewModel.handleCannotGeocoding()

                    viewModel.showDialogUnableAccess()
                } else {
                    App.instance.sharedPref.provinceSn = value.response?.data?.provinceSn ?: 0
                    App.instance.sharedPref.districtSn = value.response?.data?.districtSn ?: 0
                    App.districtName = value.response?.data?.districtName ?: ""
                    App.provinceName = value.response?.data?.provinceName ?: ""
                    // The introduce screen is chosen only when the introduction flag is set and
                    // targetAction equals -1; any other targetAction goes to getSecondSplash.
                    if (App.instance.sharedPref.isIntrodution && App.targetAction == -1) {
                        // This runs as a separate coroutine on IO, so the state change below does
                        // not wait for the local user flow update.
                        viewModel.viewModelScope.launch(Dispatchers.IO + viewModel.handlerException) {
                            viewModel.userFlowRepository.updateUserFlowToLocal("_GoToIntroduce")
                        }
                        viewModel._uiState.value = UiSplashState.NavigateIntroduce
                    } else {
                        viewModel.getSecondSplash()
                    }
                }
            }
        )
    }
}
