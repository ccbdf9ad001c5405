package com.selvatix.hotel.activities.introduction

// Collect interaction source 1
//Handles the first interaction source collection
suspend fun collectInteractionSource1(activity: IntroductionComposeActivity) {
    // Suspends while the source emits; cancel the calling coroutine to stop.
    activity.interactionSource1.interactions.collect { interaction ->
        activity.handleInteraction1(interaction)
    }
}
