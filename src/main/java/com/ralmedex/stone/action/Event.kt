package com.ralmedex.stone.action

/**
 * A value sent through LiveData that is to be handled once (see EventObserver).
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * The content the first time, null after that.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * The content, whether handled or not.
     */
    fun peekContent(): T = content
}
