/*
 * Holds the arguments of the wiki detail screen and rebuilds them from a navigation Bundle.
 * fromBundle reads each key separately. A missing key takes the same default as the constructor,
 * while a String key that is present but holds null throws IllegalArgumentException. The Bundle
 * key for itemId is "id", not the property name.
 */
package app.wiki

import android.os.Bundle
import androidx.navigation.NavArgs

data class WikiDetailArgs(
    val itemId: Long = 0L,
    val type: Int = 0,
    val name: String = "",
    val digest: String = "",
    val formHospage: Boolean = false,
    val vaccineLink: String = ""
) : NavArgs {
    /**
     * Prints the name WIkiDetailFragmentArgs and the key id, not the class and property names.
     */
    override fun toString(): String =
        "WIkiDetailFragmentArgs(id=$itemId, type=$type, name=$name, digest=$digest, formHospage=$formHospage, vaccineLink=$vaccineLink)"

    companion object BundleReader {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WikiDetailArgs {
            // Set before any read so the Bundle unparcels its values with this class's loader.
            bundle.classLoader = WikiDetailArgs::class.java.classLoader
            val __itemId: Long
            if (bundle.containsKey("id")) {
                __itemId = bundle.getLong("id")
            } else {
                __itemId = 0
            }
            val __type: Int
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                __type = 0
            }
            val __name: String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
                // This is reached only when the key exists, so the null was stored on purpose:
                // name=null throws, while a missing name becomes an empty string.
                if (__name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                }
            } else {
                __name = ""
            }
            val __digest: String?
            if (bundle.containsKey("digest")) {
                __digest = bundle.getString("digest")
                if (__digest == null) {
                    throw IllegalArgumentException("Argument \"digest\" is marked as non-null but was passed a null value.")
                }
            } else {
                __digest = ""
            }
            val __formHospage: Boolean
            if (bundle.containsKey("formHospage")) {
                __formHospage = bundle.getBoolean("formHospage")
            } else {
                __formHospage = false
            }
            val __vaccineLink: String?
            if (bundle.containsKey("vaccineLink")) {
                __vaccineLink = bundle.getString("vaccineLink")
                if (__vaccineLink == null) {
                    throw IllegalArgumentException("Argument \"vaccineLink\" is marked as non-null but was passed a null value.")
                }
            } else {
                __vaccineLink = ""
            }
            // Values are passed by position, so their order must match the constructor's parameter
            // list.
            return WikiDetailArgs(__itemId, __type, __name, __digest, __formHospage, __vaccineLink)
        }
    }
}
