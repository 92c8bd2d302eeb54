package common

/**
 * One-shot LiveData content: read it while it is unhandled; the reader decides through
 * setHandled whether it counts as handled.
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? = if (hasBeenHandled) null else content

    fun setHandled(handled: Boolean) {
        hasBeenHandled = handled
    }

    fun peekContent(): T = content
}
