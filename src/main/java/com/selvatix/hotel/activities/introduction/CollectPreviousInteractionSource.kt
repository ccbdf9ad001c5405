package com.selvatix.hotel.activities.introduction

// Collect the previous-card interaction source
//Handles the previous-card interaction source collection
suspend fun collectPreviousInteractionSource(activity: IntroductionComposeActivity) {
    // Suspends while the source emits; cancel the calling coroutine to stop.
    activity.previousInteractionSource.interactions.collect { interaction ->
        activity.handlePreviousInteraction(interaction)
    }
}
