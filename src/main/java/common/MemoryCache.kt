package common

import com.blankj.utilcode.util.CacheMemoryUtils

/**
 * Process-wide in-memory cache (views, adapters kept between visits of a tab).
 * seconds is how long a value is kept; -1 keeps it until the process ends.
 */
object MemoryCache {
    fun get(key: String): Any? = CacheMemoryUtils.getInstance().get<Any>(key)

    fun put(key: String, value: Any?, seconds: Int = -1) = CacheMemoryUtils.getInstance().put(key, value, seconds)
    fun remove(key: String) = CacheMemoryUtils.getInstance().remove(key)
}
