package com.elravio.app.util

/**
 * Wrapper for content that should be handled only once.
 */

open class Event<out T>(private val content: T) {

    /**
     * Signal-only events use this form, and their content is then true.
     */
    @Suppress("UNCHECKED_CAST")
    constructor() : this(true as T)

    var hasBeenHandled = false
        private set

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // The first call returns the content and every later call returns null.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
