/*
 * Carries SubDetailFragmentArgs both ways. toBundle writes all three fields under the same keys
 * that fromBundle reads, so a round trip returns an equal instance.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubDetailFragmentArgs(val id: Long,
                                 val messageType: Int = 0,
                                 val multipleStatus: Int = 1) : NavArgs {

    /**
     * Every field is written, defaults included, so a bundle made here never relies on
     * fromBundle's fallbacks.
     */
    fun toBundle() = Bundle().apply {
        putLong("id", this@SubDetailFragmentArgs.id)
        putInt("messageType", this@SubDetailFragmentArgs.messageType)
        putInt("multipleStatus", this@SubDetailFragmentArgs.multipleStatus)

    }

    companion object {


        @JvmStatic
        fun fromBundle(bundle: Bundle): SubDetailFragmentArgs {
            bundle.classLoader = SubDetailFragmentArgs::class.java.classLoader
            val __id : Long
            // id has no default, so a bundle without it throws. The other two keys fall back to 0
            // and 1.
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __messageType : Int
            if (bundle.containsKey("messageType")) {
                __messageType = bundle.getInt("messageType")
            } else {
                __messageType = 0
            }
            val __multipleStatus : Int
            if (bundle.containsKey("multipleStatus")) {
                __multipleStatus = bundle.getInt("multipleStatus")
            } else {
                __multipleStatus = 1
            }

            // Example: a bundle holding only id = 5 yields SubDetailFragmentArgs(5, 0, 1).
            return SubDetailFragmentArgs(__id, __messageType, __multipleStatus)
        }
    }
}
