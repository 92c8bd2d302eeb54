package app.cache.keys

import androidx.core.os.ConfigurationCompat
import android.content.ContentResolver
import android.net.Uri
import v6.m

class UriKeyGenerator : CacheKeyFactory<Uri> {
    override fun createKey(
        value: Uri,
        options: m,
    ): String {
        // Android resource URIs can resolve differently per configuration, so a
        // configuration-derived suffix keeps those keys apart.
        return if (value.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "${value}-${ConfigurationCompat.getLocales(options.context.resources.configuration)}"
        } else {
            value.toString()
        }
    }
}
