/*
 * When invoked, finds the NavController that holds the given view and follows
 * action_community_fragment_to_post_home from it.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.fenlatec.yuemiao.R

class NavigateAction(
    private val view: ComposeView,
) : () -> Unit {

    override fun invoke() {
        view.findNavController().navigate(R.id.action_community_fragment_to_post_home)
    }
}
