/*
 * When progress2 is exactly full, it saves the Intro4 key in the background, fills progress3,
 * steps stateIntroduce to the next introduceList entry and optionally logs the view; otherwise
 * progress3 is cleared.
 */
package com.selvatix.hotel.activities.introduction

import androidx.lifecycle.viewModelScope
import com.selvatix.core.data.request.UserFlowKey
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//logic on Progress 2 complete
//Handles the animation and navigation when progress2 reaches 1.0f
fun onProgress2Complete(activity: IntroductionComposeActivity) {
    if (activity.progress2 == 1f) {
        activity.viewModel.viewModelScope.launch(Dispatchers.IO + activity.handlerException) {
            activity.viewModel.userFlowRepository.updateUserFlowToLocal(
                UserFlowKey.Intro4.key
            )
        }
        activity.progress3 = 1f

        val currentIdx = activity.introduceList.indexOf(activity.stateIntroduce)
        // The last entry stays put; a state missing from the list gives index -1, so it moves to
        // the first entry.
        if (currentIdx < activity.introduceList.size - 1) {
            activity.stateIntroduce =
                activity.introduceList[currentIdx + 1]
        }

        if (activity.isLogAmplitude) {
            AmplitudeUtils.viewIntroOnboard("IntroSecurity")
        }
    } else {
        activity.progress3 = 0f
    }
}
