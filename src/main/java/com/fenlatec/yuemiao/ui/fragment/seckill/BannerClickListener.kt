/*
 * On click, flags in the view model that a link was opened, then routes the server config's full
 * base URL.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import android.view.View
import app.config.ServerConfig
import app.navigation.UriRouter

class BannerClickListener(private val fragment: SecKillListFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.homeViewModel.setOpenedLink(true)
        UriRouter.route(fragment.requireContext(), ServerConfig.instance.getFullBaseUrl())
    }
}
