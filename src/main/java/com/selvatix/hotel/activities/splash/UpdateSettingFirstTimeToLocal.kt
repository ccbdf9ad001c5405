/*
 * Saves the Settings user-flow step locally through userFlowRepository, passing no parameter.
 */
package com.selvatix.hotel.activities.splash

import com.selvatix.core.data.request.UserFlowKey

suspend fun updateSettingFirstTimeToLocal(viewModel: SplashViewModel) {
    viewModel.userFlowRepository.updateUserFlowToLocal(UserFlowKey.Settings.key, param = null)
}
