package com.selvatix.hotel.activities.introduction

// Collect the next-card interaction source
//Handles the next-card interaction source collection
suspend fun collectNextInteractionSource(activity: IntroductionComposeActivity) {
    // Suspends while the source emits; cancel the calling coroutine to stop.
    activity.nextInteractionSource.interactions.collect { interaction ->
        activity.handleNextInteraction(interaction)
    }
}
