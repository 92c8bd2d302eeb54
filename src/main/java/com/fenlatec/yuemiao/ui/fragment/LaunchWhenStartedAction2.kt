/*
 * When invoked, launches a coroutine on the fragment's lifecycle scope that runs
 * LoadAndMarkReadCoroutine once the lifecycle reaches started.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope

private class LaunchWhenStartedAction2(private val fragment: SystemMessageFragment) : () -> Unit {
    override fun invoke() {
        // 加载Paged消息列表
        fragment.lifecycleScope.launchWhenStarted { com.fenlatec.yuemiao.ui.fragment.LoadAndMarkReadCoroutine() }
    }
}
