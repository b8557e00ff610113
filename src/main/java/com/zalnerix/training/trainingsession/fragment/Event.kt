package com.zalnerix.training.trainingsession.fragment

/**
 * A value a screen acts on once (a message, an outcome): getContentIfNotHandled gives it the first
 * time and null after, so a redelivered value (a new observer after rotation) is skipped.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    /** The value, whether or not it was handled. */
    fun peekContent(): T = content
}

/** Whether a list screen is (re)loading: its loading frame shows while refreshing is true. */
data class RefreshLoadingState(val refreshing: Boolean)

/** A screen event carrying the job that produced it (its result fields say what happened). */
data class AppEvent(val action: Any?)

/** How a load ended: with data, with nothing to show, or with an error message. */
enum class ResultStatus {
    DONE,
    EMPTY,
    ERROR
}
