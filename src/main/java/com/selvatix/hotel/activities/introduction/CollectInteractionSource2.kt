package com.selvatix.hotel.activities.introduction

// Collect interaction source 2
//Handles the second interaction source collection
suspend fun collectInteractionSource2(activity: IntroductionComposeActivity) {
    // Suspends while the source emits; cancel the calling coroutine to stop.
    activity.interactionSource2.interactions.collect { interaction ->
        activity.handleInteraction2(interaction)
    }
}
