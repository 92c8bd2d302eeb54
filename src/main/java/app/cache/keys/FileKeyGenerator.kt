/*
 * Builds a Coil cache key for a file from its path, optionally with its last-modified time.
 */
package app.cache.keys

import coil.request.Options
import java.io.File

class FileKeyGenerator(
    val includeLastModified: Boolean,
) : CacheKeyFactory<File> {
    override fun createKey(
        value: File,
        options: Options,
    ): String {
        // With the flag on, /a.png modified at 1000 gives "/a.png:1000", so editing the file
        // changes its key.
        return if (includeLastModified) {
            "${value.path}:${value.lastModified()}"
        } else {
            value.path
        }
    }
}
