/*
 * Holds the wiki detail screen's navigation arguments and rebuilds them from a Bundle. fromBundle
 * reads each key on its own: a missing key takes the same default as the constructor, while a
 * String key that is present but mapped to null throws IllegalArgumentException.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.os.Bundle
import androidx.navigation.NavArgs

data class WIkiDetailFragmentArgs(
    val id: Long = 0L,
    val type: Int = 0,
    val name: String = "",
    val digest: String = "",
    val formHospage : Boolean = false,
    val vaccineLink : String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WIkiDetailFragmentArgs {
            // Sets the class loader the bundle uses to unpack its contents, before any value is
            // read.
            bundle.setClassLoader(WIkiDetailFragmentArgs::class.java.classLoader)
            val __id : Long
            // A missing id and a stored 0 both end up as id 0, so callers cannot tell them apart
            // afterwards.
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                __id = 0
            }
            val __type : Int
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                __type = 0
            }
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
                // A key mapped to null is rejected here, whereas a missing key falls back to the
                // empty string.
                if (__name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                }
            } else {
                __name = ""
            }
            val __digest : String?
            if (bundle.containsKey("digest")) {
                __digest = bundle.getString("digest")
                if (__digest == null) {
                    throw IllegalArgumentException("Argument \"digest\" is marked as non-null but was passed a null value.")
                }
            } else {
                __digest = ""
            }
            val __formHospage : Boolean
            if (bundle.containsKey("formHospage")) {
                __formHospage = bundle.getBoolean("formHospage")
            } else {
                __formHospage = false
            }

            val __vaccineLink : String?
            if (bundle.containsKey("vaccineLink")) {
                __vaccineLink = bundle.getString("vaccineLink")
                if (__vaccineLink == null) {
                    throw IllegalArgumentException("Argument \"vaccineLink\" is marked as non-null but was passed a null value.")
                }
            } else {
                __vaccineLink = ""
            }
            // Example: a bundle holding only id=7 and formHospage=true yields (7, 0, "", "", true,
            // "").
            return WIkiDetailFragmentArgs(__id, __type, __name, __digest, __formHospage, __vaccineLink)
        }
    }
}
