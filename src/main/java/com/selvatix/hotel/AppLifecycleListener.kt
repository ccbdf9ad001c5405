/*
 * Bridges app-wide foreground and background lifecycle events to whichever tracked activity is
 * current, calling its foreground hook on start and saving user flow on stop.
 */
package com.selvatix.hotel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AppLifecycleListener : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        App.currentActivity?.onForeground()
        App.currentComposeActivity?.onForeground()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        App.currentActivity?.updateUserFlow()
        App.currentComposeActivity?.updateUserFlow()
    }
}
