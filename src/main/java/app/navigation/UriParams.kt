/*
 * Null-tolerant URI helpers that use -1 as the missing value for longs.
 */
package app.navigation

import android.net.Uri

object UriParams {
    @JvmStatic
    fun isYueMiaoUri(uri: String?): Boolean {
        // Null becomes an empty URI with no scheme, giving false. The scheme match ignores case.
        val uriObject = parseUriOrEmpty(uri)
        return "yuemiao".equals(uriObject.scheme, ignoreCase = true)
    }

    @JvmStatic
    fun parseUriOrEmpty(uri: String?): Uri {
        return try {
            Uri.parse(uri.orEmpty())
        } catch (e: Exception) {
            e.printStackTrace()
            Uri.EMPTY
        }
    }

    @JvmStatic
    fun getLongQueryParam(uri: Uri, name: String?): Long {
        return if (name != null && uri.queryParameterNames.contains(name)) {
            parseLongOrDefault(uri.getQueryParameter(name))
        } else {
            -1L
        }
    }

    @JvmStatic
    fun parseLongOrDefault(value: String?): Long {
        return try {
            // Null or unparsable text such as "12a" gives -1, while "42" gives 42. A stored -1
            // therefore looks the same as a missing value.
            value?.toLong() ?: -1L
        } catch (e: Exception) {
            e.printStackTrace()
            -1L
        }
    }
}
