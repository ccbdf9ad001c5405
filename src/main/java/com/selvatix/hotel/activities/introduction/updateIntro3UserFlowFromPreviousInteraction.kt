package com.selvatix.hotel.activities.introduction

import com.selvatix.core.data.request.UserFlowKey

/**
 * Writes Intro3, the same key updateIntro3UserFlowFromNextInteraction writes.
 */
internal suspend fun IntroductionComposeActivity.updateIntro3UserFlowFromPreviousInteraction() {
    viewModel.userFlowRepository.updateUserFlowToLocal(UserFlowKey.Intro3.key)
}
