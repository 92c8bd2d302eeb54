/*
 * On invocation, schedules a title check and reload that waits until the fragment's lifecycle is
 * at least resumed.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import androidx.lifecycle.lifecycleScope

internal class ReceivedTitleLauncher(
    private val fragment: WebViewFroPersonalInfoFragment
) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launchWhenResumed {
            ReceivedTitleReloadJob(fragment).execute()
        }
    }
}
