/*
 * Handles the result of the first-time settings call. Every result, errors included, is first
 * recorded as the end of the Settings user-flow step. On success, the settings form and
 * maxBookingDays are stored in App, and the form's app version, image URL and minimum money go to
 * the view model. A retry calls updateSettingFirstTime again.
 */
package com.selvatix.hotel.activities.splash

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.request.UserFlowKey
import com.selvatix.core.data.res.SettingAppForm
import com.selvatix.hotel.App
import kotlinx.coroutines.flow.FlowCollector

class SettingFirstTimeCollector(private val viewModel: SplashViewModel) : FlowCollector<ResultAPICodeString<ResponseDataCodeString<SettingAppForm>>> {
    override suspend fun emit(result: ResultAPICodeString<ResponseDataCodeString<SettingAppForm>>) {
        viewModel.userFlowRepository.addEndFlow(UserFlowKey.Settings.key, result)
        viewModel.handleStateApiCodeString(result, retryApi = {
            viewModel.updateSettingFirstTime()
        }, success = {
            App.settingAppForm = result.response?.data
            App.maxBookingDays = result.response?.data?.maxBookingDays
            result.response?.data?.apply {
                viewModel.handleUpdateApp(lastAndroidAppVersion)
                viewModel.setImageToLocal(imageUrl)
                viewModel.setMinMoney(minMoney)
            }
        })

    }
}
