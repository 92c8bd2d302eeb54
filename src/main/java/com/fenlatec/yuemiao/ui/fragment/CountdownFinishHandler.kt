/*
 * Countdown finish callback that launches ActivityEndedCoroutine on the fragment's lifecycle
 * scope, deferred until the fragment is started.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope

class CountdownFinishHandler(private val fragment: OrderFragment) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launchWhenStarted(ActivityEndedCoroutine(fragment))
    }
}
