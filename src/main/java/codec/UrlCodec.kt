package codec

import android.net.Uri

/**
 * Percent-encodes a value for use inside a URI query, so JSON put in a `data=` parameter survives
 * parsing and comes back unchanged from Uri.getQueryParameter.
 */
object UrlCodec {
    fun encode(value: String): String = Uri.encode(value)
}
