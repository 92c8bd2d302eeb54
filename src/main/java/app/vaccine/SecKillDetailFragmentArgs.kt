/*
 * Carries the navigation arguments for the flash-sale detail screen and converts them to and from
 * a Bundle. The toBundle and fromBundle methods must use the same key names. The id is required.
 * departImg falls back to a single space when absent, but a key that is present with a null value
 * is rejected.
 */
package app.vaccine

import android.os.Bundle
import androidx.navigation.NavArgs

data class SecKillDetailFragmentArgs(
    val id: Long,
    val departImg: String = " "
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("departImg", this.departImg)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SecKillDetailFragmentArgs {
            // The class loader is set before any value is read, as Bundle needs for unparceling.
            bundle.setClassLoader(SecKillDetailFragmentArgs::class.java.classLoader)
            val id: Long
            if (bundle.containsKey("id")) {
                id = bundle.getLong("id")
                val departImg: String?
                if (bundle.containsKey("departImg")) {
                    departImg = bundle.getString("departImg")
                    if (departImg == null) {
                        throw IllegalArgumentException("Argument \"departImg\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // An absent key gets the same default as the constructor, so both paths agree.
                    departImg = " "
                }

                return SecKillDetailFragmentArgs(id, departImg)
            } else {
                // With no id there is no default, so reading fails rather than building partial
                // arguments.
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
