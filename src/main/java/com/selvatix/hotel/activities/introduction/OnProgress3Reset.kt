package com.selvatix.hotel.activities.introduction

// Reset logic for progress3
//Handles when progress3 is reset to 0.0f
fun onProgress3Reset(activity: IntroductionComposeActivity) {
    // Exact compare; any progress3 other than 0f leaves progress2 unchanged.
    if (activity.progress3 == 0f) {
        // Reset progress2 to 1.0f
        activity.progress2 = 1f
    }
}
