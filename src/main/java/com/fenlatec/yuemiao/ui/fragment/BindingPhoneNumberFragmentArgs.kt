/*
 * Holds the title and type navigation arguments and rebuilds them from a Bundle. A missing title
 * becomes "" and a missing type becomes 0.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class BindingPhoneNumberFragmentArgs(val title: String? = "", val type: Int = 0) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BindingPhoneNumberFragmentArgs {
            bundle.classLoader = BindingPhoneNumberFragmentArgs::class.java.classLoader
            val title = if (bundle.containsKey("title")) {

                // A key that is present but holds a null string yields null, not "", which is why
                // title is nullable.
                bundle.getString("title")

            } else ""

            val type = if (bundle.containsKey("type")) {
                bundle.getInt("type")
            } else 0
            return BindingPhoneNumberFragmentArgs(
                title = title,
                type = type
            )
        }
    }
}
