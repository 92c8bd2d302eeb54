/*
 * Navigation arguments carrying a required IntArray named fileds. fromBundle throws
 * IllegalArgumentException when the key is missing or its value is null. equals, hashCode and
 * toString work on the array's elements, so two instances holding equal arrays match.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

class FieldsFragmentArgs(
    val fileds: IntArray
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FieldsFragmentArgs {
            bundle.classLoader = FieldsFragmentArgs::class.java.classLoader
            // The argument has no default, so a missing key can't fall back to a value and throws.
            val fileds = if (bundle.containsKey("fileds")) {
                val arr = bundle.getIntArray("fileds")
                // The key can be present with a null value; this is rejected the same way as a
                // missing key.
                if (arr == null) {
                    throw IllegalArgumentException("Argument \"fileds\" is marked as non-null but was passed a null value.")
                }
                arr
            } else {
                throw IllegalArgumentException("Required argument \"fileds\" is missing and does not have an android:defaultValue")
            }
            return FieldsFragmentArgs(fileds)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FieldsFragmentArgs) return false

        // compares the array contents, not their references
        if (!fileds.contentEquals(other.fileds)) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses contentHashCode to stay consistent with the contentEquals check in equals, so equal
        // contents give equal hashes.
        return fileds.contentHashCode()
    }

    override fun toString(): String {
        // contentToString lists the elements, for example [1, 2].
        return "Covid_19FragmentArgs(fileds=${fileds.contentToString()})"
    }
}
