/*
 * Invoking it sets the default order title once the fragment's lifecycle reaches at least CREATED.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope

class CreatedTitleLauncher(val orderFragment: OrderFragment): () -> Unit {
    override fun invoke() {
        orderFragment.lifecycleScope.launchWhenCreated { updateOrderTitle(orderFragment) }
    }
}
