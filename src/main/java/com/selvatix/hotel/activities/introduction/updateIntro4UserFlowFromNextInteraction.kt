/*
 * Stores the Intro4 key in the local user flow only, with no updateUserFlow call afterward.
 */
package com.selvatix.hotel.activities.introduction

import com.selvatix.core.data.request.UserFlowKey

internal suspend fun IntroductionComposeActivity.updateIntro4UserFlowFromNextInteraction() {
    viewModel.userFlowRepository.updateUserFlowToLocal(UserFlowKey.Intro4.key)
}
