/*
 * Sets the fragment's loading flag, then calls n on the popup view, if there is one, once the view
 * lifecycle reaches STARTED.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.lifecycle.lifecycleScope

class ShowFinishPopupAction(private val fragment: PostEditFragment) : () -> Unit {
    override fun invoke() {
        PostEditFragment.setLoadingOf(fragment, true)
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            fragment.popupView?.n()
        }
    }
}
