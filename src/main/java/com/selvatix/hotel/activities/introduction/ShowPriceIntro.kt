package com.selvatix.hotel.activities.introduction

import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import kotlinx.coroutines.delay

// Show Intro Animation
//Handles the animated display of the first intro screen

suspend fun showPriceIntro(activity: IntroductionComposeActivity) {
    activity.progress3 = 0f
    activity.progress2 = 0f
    activity.progress1 = 0f
    // Holds all bars at 0f for 200 ms before progress1 fills.
    delay(200)
    activity.progress1 = 1f

    if (activity.isLogAmplitude) {
        AmplitudeUtils.viewIntroOnboard("IntroPrice")
    }
    // Throws if introduceList is empty.
    activity.stateIntroduce =
        activity.introduceList[0]
}
