/*
 * Click handler that routes via UriRouter to ServerConfig.cookieKey; requireContext throws if the
 * fragment is not attached.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import app.config.ServerConfig
import app.navigation.UriRouter

class OpenHelp constructor(private val fragment: SubDetailFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        UriRouter.route(
            fragment.requireContext(),
            ServerConfig.cookieKey,
        )
    }
}
