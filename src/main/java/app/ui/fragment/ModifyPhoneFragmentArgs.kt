/*
 * Carries the title argument for the phone-change screen and rebuilds it from a navigation Bundle.
 */
package app.ui.fragment

import android.os.Bundle

import androidx.navigation.NavArgs

data class ModifyPhoneFragmentArgs(
    val title: String = "修改手机号",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ModifyPhoneFragmentArgs {
            bundle.classLoader = ModifyPhoneFragmentArgs::class.java.classLoader
            // If the title key is missing, the constructor's default is used; if the key is
            // present with a null value, IllegalArgumentException is thrown.
            val string: String =
                if (bundle.containsKey("title")) {
                    bundle.getString("title")
                        ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                } else {
                    "修改手机号"
                }
            return ModifyPhoneFragmentArgs(string)
        }
    }
}
