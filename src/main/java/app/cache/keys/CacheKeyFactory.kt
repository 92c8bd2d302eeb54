package app.cache.keys

import v6.m

/**
 * Produces the string cache key for a value of type T.
 */
interface CacheKeyFactory<T : Any> {
    fun createKey(
        value: T,
        options: m,
    ): String
}
