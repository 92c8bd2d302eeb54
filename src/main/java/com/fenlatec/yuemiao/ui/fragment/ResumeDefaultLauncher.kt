/*
 * Invoking it sets the default order title once the fragment's lifecycle reaches at least RESUMED.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope

class ResumeDefaultLauncher(val orderFragment: OrderFragment): () -> Unit {
    override fun invoke() {
        orderFragment.lifecycleScope.launchWhenResumed { updateOrderTitle(orderFragment) }
    }
}
