/*
 * Reads four navigation arguments from a Bundle into an immutable value, falling back to a per-key
 * default whenever a key is absent.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The defaults are literal strings: content defaults to two double-quote characters, and linkUrl
 * defaults to the four-letter text "null", not to a null reference.
 */
public data class VaccineStrategyDetailFramentArgs(
    public val content: String = "\"\"",
    public val id: Long = 0L,
    public val linkUrl: String? = "null",
    public val type: Int = 0,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): VaccineStrategyDetailFramentArgs {
            bundle.setClassLoader(VaccineStrategyDetailFramentArgs::class.java.classLoader)
            val _content : String
            if (bundle.containsKey("content")) {
                val content = bundle.getString("content")
                // content is the only argument that rejects a present-but-null value. A present
                // null linkUrl is kept as null, and a missing id or type falls back to 0.
                if (content == null) {
                    throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
                } else {
                    _content = content
                }
            } else {
                _content = "\"\""
            }
            val _id : Long
            if (bundle.containsKey("id")) {
                _id = bundle.getLong("id")
            } else {
                _id = 0L
            }
            val _linkUrl : String?
            if (bundle.containsKey("linkUrl")) {
                _linkUrl = bundle.getString("linkUrl")
            } else {
                _linkUrl = "null"
            }
            val _type : Int
            if (bundle.containsKey("type")) {
                _type = bundle.getInt("type")
            } else {
                _type = 0
            }
            return VaccineStrategyDetailFramentArgs(_content, _id,
                    _linkUrl, _type)
        }
    }
}
