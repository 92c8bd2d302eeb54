/*
 * Extends NavHostFragment so that, once its nav controller is created, a ContextFragmentNavigator
 * is built from this fragment's context, child fragment manager and container id, and passed to b
 * on g().F().
 */
package com.fenlatec.yuemiao.ui.activity

import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import app.mitavio.ContextFragmentNavigator

/**
 * 自定义NavHostFragment
 * 注册ContextFragmentNavigator
 */
class YueMiaoNavHostFragment : NavHostFragment() {

    override fun onCreateNavHostController(navHostController: NavHostController) {
        // Calling super first keeps the default setup that NavHostFragment gives the controller.
        super.onCreateNavHostController(navHostController)

        val navigatorProvider = g().F()

        // Child fragments are shown inside this host's own container, so the child fragment
        // manager and this fragment's id are used.
        navigatorProvider.b(
            ContextFragmentNavigator(
                requireContext(),  // 传入Context
                childFragmentManager,
                id
            )
        )
    }
}
