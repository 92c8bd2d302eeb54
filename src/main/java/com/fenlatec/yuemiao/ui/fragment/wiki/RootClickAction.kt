/*
 * Click handler that hides the time card's root, then routes to ServerConfig.welfareUrl through
 * UriRouter using the fragment's context.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.view.View
import com.fenlatec.yuemiao.ui.fragment.hide
import app.config.ServerConfig
import app.navigation.UriRouter

class RootClickAction(
    private val fragment: WikiFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.binding.timeBinding.root.hide()
        UriRouter.route(fragment.requireContext(), ServerConfig.welfareUrl)
    }
}
