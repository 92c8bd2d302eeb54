package commonutils

/**
 * Process-wide store of list scroll states (RecyclerView LayoutManager states) keyed by a page
 * tag: a page puts its state on pause, reads it back when its view is rebuilt and removes it when
 * the page itself is destroyed.
 */
object ScrollStateCache {
    private val states = HashMap<String, Any?>()

    fun put(key: String, state: Any?) = synchronized(states) { states[key] = state }

    fun get(key: String): Any? = synchronized(states) { states[key] }

    fun remove(key: String): Any? = synchronized(states) { states.remove(key) }
}
