package com.ralmedex.stone.action

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event][Event] that only passes on content which has not been handled yet.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>?> {

    /**
     * Null events and events whose content was already taken are skipped without calling the
     * callback.
     */
    override fun onChanged(event: Event<T>?) {
        // Only proceed if the event has never been handled
        event?.getContentIfNotHandled()?.let { value ->
            onEventUnhandledContent(value)
        }
    }
}
