/*
 * Click handler that opens, through UriRouter, the route held in ServerConfig.cookieKey, using the
 * fragment's context.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import app.config.ServerConfig
import app.navigation.UriRouter

class OpenGuide constructor(private val fragment: SubDetailFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        UriRouter.route(
            fragment.requireContext(),
            ServerConfig.cookieKey,
        )
    }
}
