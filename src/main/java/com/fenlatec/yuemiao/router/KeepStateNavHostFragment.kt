/*
 * Makes this nav host use KeepStateNavigator for fragment destinations, bound to its child
 * FragmentManager and container id.
 */
package com.fenlatec.yuemiao.router

import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

class KeepStateNavHostFragment : NavHostFragment() {

    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        return KeepStateNavigator(requireContext(), childFragmentManager, id)
    }

}
