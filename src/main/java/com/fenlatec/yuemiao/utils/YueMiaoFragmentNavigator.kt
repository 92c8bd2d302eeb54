/*
 * Registered under the "fragment" navigator name, so adding it to a navigator provider replaces
 * any navigator already held under that name.
 */
package com.fenlatec.yuemiao.utils

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

@Navigator.Name("fragment")
class YueMiaoFragmentNavigator(
    val context: Context,
    fragmentManager: FragmentManager,
    containerId: Int
) : FragmentNavigator(context, fragmentManager, containerId) {

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        // Arguments pass straight through, leaving the parent's navigation behaviour unchanged.
        super.navigate(entries,navOptions,navigatorExtras)
    }

}
