/*
 * Contract that turns a value and Coil request options into a cache key string.
 */
package app.cache.keys

import coil.request.Options

interface CacheKeyFactory<T : Any> {
    fun createKey(
        value: T,
        options: Options,
    ): String
}
