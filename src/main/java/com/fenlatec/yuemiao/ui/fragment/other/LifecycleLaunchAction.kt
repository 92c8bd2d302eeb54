/*
 * Starts a ReceivedTitleCoroutine in the fragment's lifecycle scope when invoked;
 * launchWhenStarted keeps the block suspended while the fragment is below STARTED.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import androidx.lifecycle.lifecycleScope

class LifecycleLaunchAction(private val fragment: WebViewFroPersonalInfoFragment) :
    () -> Unit {
    private fun launchReload() {
        fragment.lifecycleScope.launchWhenStarted(ReceivedTitleCoroutine(fragment))
    }

    override fun invoke() {
        launchReload()
    }
}
