/*
 * Holds the privilege center screen's one navigation argument, tagId, and rebuilds it from a
 * Bundle, using -1 when the key is absent.
 */
package vip

import android.os.Bundle
import androidx.navigation.NavArgs

data class PrivilegeCenterFragmentArgs(
    val tagId: Int = -1
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrivilegeCenterFragmentArgs {
            bundle.setClassLoader(PrivilegeCenterFragmentArgs::class.java.classLoader)
            val __tagId : Int
            // The key is checked first because getInt on a missing key returns 0, not the -1
            // default.
            if (bundle.containsKey("tagId")) {
                __tagId = bundle.getInt("tagId")
            } else {
                __tagId = -1
            }
            return PrivilegeCenterFragmentArgs(__tagId)
        }
    }
}
