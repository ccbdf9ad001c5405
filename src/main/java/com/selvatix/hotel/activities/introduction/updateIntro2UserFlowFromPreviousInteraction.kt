/*
 * Stores the Intro2 key through the view model's repository into the local user flow, without
 * calling updateUserFlow.
 */
package com.selvatix.hotel.activities.introduction

import com.selvatix.core.data.request.UserFlowKey

internal suspend fun IntroductionComposeActivity.updateIntro2UserFlowFromPreviousInteraction() {
    viewModel.userFlowRepository.updateUserFlowToLocal(UserFlowKey.Intro2.key)
}
