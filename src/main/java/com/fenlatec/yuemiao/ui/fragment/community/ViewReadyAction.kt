/*
 * Finish action of PostInitCoroutine's countdown: sets privacyAgreed to true, then runs
 * PopupDismissCoroutine once the view lifecycle has started.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.lifecycle.lifecycleScope

class ViewReadyAction(private val fragment: PostEditFragment) : () -> Unit {
    override fun invoke() {
        enableAndNotify()
    }

    private fun enableAndNotify() {
        fragment.run {
            privacyAgreed = true
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                PopupDismissCoroutine(fragment).invokeSuspend()
            }
        }
    }
}
