/*
 * Builds a Coil cache key from a URI, adding the current locale list for Android resource URIs.
 */
package app.cache.keys

import androidx.core.os.ConfigurationCompat
import android.content.ContentResolver
import android.net.Uri
import coil.request.Options

class UriKeyGenerator : CacheKeyFactory<Uri> {
    override fun createKey(
        value: Uri,
        options: Options,
    ): String {
        // A resource URI can load locale-specific resources, so each locale list gets its own key;
        // other URIs key on their text alone.
        return if (value.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "${value}-${ConfigurationCompat.getLocales(options.context.resources.configuration)}"
        } else {
            value.toString()
        }
    }
}
