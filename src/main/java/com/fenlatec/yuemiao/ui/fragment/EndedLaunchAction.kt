/*
 * Applies the same ended-state button setup as EndedButtonSetupContinuation, deferred through
 * launchWhenStarted until the fragment is at least started; CountdownContinuation uses it as
 * onFinish.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope

class EndedLaunchAction(private val fragment: OrderFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.lifecycleScope.launchWhenStarted {
                fragment.binding.appointButton.apply {
                    isClickable = false
                    setOnClickListener(null)
                    setBackgroundResource(2131231038)
                    text = "活动预约已结束"
                }
            }
    }
}
