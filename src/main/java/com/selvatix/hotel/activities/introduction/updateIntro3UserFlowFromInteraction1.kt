package com.selvatix.hotel.activities.introduction

import com.selvatix.core.data.request.UserFlowKey

/**
 * Writes Intro3, the same key updateIntro3UserFlowFromInteraction2 writes.
 */
internal suspend fun IntroductionComposeActivity.updateIntro3UserFlowFromInteraction1() {
    viewModel.userFlowRepository.updateUserFlowToLocal(UserFlowKey.Intro3.key)
}
