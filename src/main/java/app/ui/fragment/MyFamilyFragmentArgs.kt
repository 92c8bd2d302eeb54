/*
 * Carries the pop argument, which is read from a navigation Bundle. A missing key yields 0, the
 * same value as the constructor default.
 */
package app.ui.fragment

import android.os.Bundle

import androidx.navigation.NavArgs

data class MyFamilyFragmentArgs(
    val pop: Int = 0,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyFamilyFragmentArgs {
            bundle.classLoader = MyFamilyFragmentArgs::class.java.classLoader
            val i: Int = if (bundle.containsKey("pop")) bundle.getInt("pop") else 0
            return MyFamilyFragmentArgs(i)
        }
    }
}
