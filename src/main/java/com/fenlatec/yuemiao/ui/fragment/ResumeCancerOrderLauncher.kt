/*
 * Invoking it sets the cancer-order title once the fragment's lifecycle reaches at least RESUMED.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope

class ResumeCancerOrderLauncher(val orderFragment: OrderFragment): () -> Unit {
    override fun invoke() {
        orderFragment.lifecycleScope.launchWhenResumed { updateCancerOrderTitle(orderFragment) }
    }
}
