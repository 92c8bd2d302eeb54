/*
 * Holds one required int-array navigation argument and rebuilds it from a Bundle. The bundle must
 * contain the key with a non-null value, otherwise fromBundle throws.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class Covid_19FragmentArgs(
    val fileds: IntArray
) : NavArgs {
    /**
     * A data class on its own would compare the array by reference, so equals and hashCode are
     * overridden to compare contents. For example, two instances holding separate [1, 2] arrays
     * are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Covid_19FragmentArgs

        if (!fileds.contentEquals(other.fileds)) return false

        return true
    }

    override fun hashCode(): Int {
        return fileds.contentHashCode()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Covid_19FragmentArgs {
            bundle.classLoader = Covid_19FragmentArgs::class.java.classLoader
            val __fileds : IntArray?
            if (bundle.containsKey("fileds")) {
                __fileds = bundle.getIntArray("fileds")
                if (__fileds == null) {
                    throw IllegalArgumentException("Argument \"fileds\" is marked as non-null but was passed a null value.")
                }
            } else {
                // This argument has no default, so a bundle without the key cannot produce an
                // instance.
                throw IllegalArgumentException("Required argument \"fileds\" is missing and does not have an android:defaultValue")
            }
            return Covid_19FragmentArgs(__fileds)
        }
    }
}
