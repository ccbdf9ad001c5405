/*
 * Suspending helper that stores the Intro3 user-flow key through the activity's view-model
 * repository and returns when that update finishes.
 */
package com.selvatix.hotel.activities.introduction

import com.selvatix.core.data.request.UserFlowKey

//Mark Intro 3 as completed
suspend fun markIntro3Completed(activity: IntroductionComposeActivity) {
    activity.viewModel.userFlowRepository.updateUserFlowToLocal(
        UserFlowKey.Intro3.key
    )
}
