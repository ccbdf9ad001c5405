/*
 * Sets the app-wide branch, saves it along with the current remember-branch choice, then closes
 * the branch popup.
 */
package com.selvatix.hotel.activities.splash

import com.selvatix.hotel.App

suspend fun SplashViewModel.changeBranch(branch: String) {
    App.instance.branch = branch
    settingRepository.setBranch(branch)
    settingRepository.setRememberBranch(_rememberBranch.value)
    hidePopupBranch()
}
