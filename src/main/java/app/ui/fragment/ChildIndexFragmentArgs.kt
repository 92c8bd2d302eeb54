/*
 * Builds the navigation arguments holding tagId from a Bundle, falling back to -1 when the key is
 * absent.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChildIndexFragmentArgs(
        val tagId: Long = -1L
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChildIndexFragmentArgs {
            bundle.setClassLoader(ChildIndexFragmentArgs::class.java.classLoader)
            val __tagId : Long
            if (bundle.containsKey("tagId")) {
                __tagId = bundle.getLong("tagId")
            } else {
                // -1 matches the constructor default, so both ways of building the arguments agree
                // on a missing tag.
                __tagId = -1L
            }
            return ChildIndexFragmentArgs(__tagId)
        }
    }
}
