package com.selvatix.hotel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AppLifecycleListener : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        App.getCurrentActivity()?.onForeground()
        App.getCurrentComposeActivity()?.onForeground()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        App.getCurrentActivity()?.updateUserFlow()
        App.getCurrentComposeActivity()?.updateUserFlow()
    }
}
