/*
 * Adapts a Compose State that holds a callback into a LifecycleEventObserver, so a lifecycle owner
 * can report its events to Compose code.
 */
package com.zalnerix.commonfunctions.composable

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Forwards every lifecycle event to the latest callback held in [callbackState]. */
internal class LifeCicleEventListenerLifeCycleEventListenerObserverClosure1x1x1(
    val callbackState: State<(Lifecycle.Event) -> Unit>
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // The State is read on each event rather than captured once, so a callback swapped in
        // later receives the events that follow.
        callbackState.value(event)
    }
}
