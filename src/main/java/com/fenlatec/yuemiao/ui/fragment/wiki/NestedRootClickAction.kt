/*
 * On click, hides the time card's root view, then routes to ServerConfig.welfareUrl using the
 * fragment's context, which requires an attached fragment.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.view.View
import com.fenlatec.yuemiao.ui.fragment.hide
import app.config.ServerConfig
import app.navigation.UriRouter

class NestedRootClickAction(
    private val fragment: WikiFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.binding.timeBinding.root.hide()
        UriRouter.route(fragment.requireContext(), ServerConfig.welfareUrl)
    }
}
