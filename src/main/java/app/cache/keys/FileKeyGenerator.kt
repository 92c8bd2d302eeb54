package app.cache.keys

import java.io.File
import v6.m

class FileKeyGenerator(
    val includeLastModified: Boolean,
) : CacheKeyFactory<File> {
    override fun createKey(
        value: File,
        options: m,
    ): String {
        // Including the timestamp gives a new key when the file at the same path changes.
        return if (includeLastModified) {
            "${value.path}:${value.lastModified()}"
        } else {
            value.path
        }
    }
}
