package com.t2p.developer.snp.v2.data.wrapper.event

/**
 * Wraps data that is exposed through LiveData but should be handled once, e.g. a navigation or
 * an alert.
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    /**
     * Returns the content the first time and null afterwards.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
