/*
 * Carries the register detail screen's required id and converts it to and from a Bundle under the
 * key id. Passing toBundle output to fromBundle yields an equal object.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class RegisterDetailFragmentArgs(
    val id: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterDetailFragmentArgs {
            bundle.classLoader = RegisterDetailFragmentArgs::class.java.classLoader
            // Only the key's presence is checked, and there is no default, so absence throws.
            if (bundle.containsKey("id")) {
                return RegisterDetailFragmentArgs(bundle.getLong("id"))
            }
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
    }
}
