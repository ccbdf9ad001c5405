/*
 * Packages a DisposableEffect body as a class. Each invoke adds one observer to the owner's
 * lifecycle and returns a result whose dispose removes that same observer.
 */
package com.selvatix.hotel.activities.introduction

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// Forwards lifecycle events to the current handler and detaches the observer when the effect is disposed.
internal class LifecycleObserverEffect(
    private val lifecycleOwner: State<LifecycleOwner>,
    private val eventHandler: State<(LifecycleOwner, Lifecycle.Event) -> Unit>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // The lifecycle is captured once per invoke, so dispose detaches from the lifecycle the
        // observer was added to, even if the owner state changes later.
        val lifeCycle = lifecycleOwner.value.lifecycle
        val lifeCycleObserver = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Reading eventHandler.value on each event, not at registration, makes a replaced
                // handler take effect without re-adding the observer.
                eventHandler.value.invoke(source, event)
            }
        }
        lifeCycle.addObserver(lifeCycleObserver)
        return object : DisposableEffectResult {
            override fun dispose() {
                lifeCycle.removeObserver(lifeCycleObserver)
            }
        }
    }
}
