/*
 * Suspending helper that stores the IntroRegister user-flow key through the activity's view-model
 * repository via updateUserFlowToLocal and returns when that update finishes.
 */
package com.selvatix.hotel.activities.introduction

import com.selvatix.core.data.request.UserFlowKey

//Mark INTRO_REGISTER as completed
suspend fun markIntroRegisterCompleted(activity: IntroductionComposeActivity) {
    activity.viewModel.userFlowRepository.updateUserFlowToLocal(
        UserFlowKey.IntroRegister.key
    )
}
