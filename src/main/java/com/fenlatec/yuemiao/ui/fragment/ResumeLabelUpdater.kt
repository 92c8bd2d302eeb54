/*
 * Sets the title text to a fixed label, but waits until the fragment's lifecycle is at least
 * resumed.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope

class ResumeLabelUpdater(private val fragment: OrderFragment) : Function0<Unit> {

    override operator fun invoke() {
        fragment.lifecycleScope.launchWhenResumed {
            fragment.binding.titleText.setText("疫苗订单提交")
        }
    }
}
