package cache

import common.MemoryCache

/** Keeps a page's inflated view in memory while the page lives, so a revisit reuses it (key: the page). */
object ViewCache {
    fun get(key: String): Any? = MemoryCache.get(key)

    fun put(key: String, view: Any) = MemoryCache.put(key, view)

    fun remove(key: String) = MemoryCache.remove(key)
}
