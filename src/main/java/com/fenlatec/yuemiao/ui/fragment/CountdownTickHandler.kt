/*
 * Per-tick countdown callback; each tick launches a CountdownTickCoroutine for that seconds value,
 * deferred until the fragment is started.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope

class CountdownTickHandler(private val fragment: OrderFragment) : (Int) -> Unit {
    override fun invoke(seconds: Int) {
        fragment.lifecycleScope.launchWhenStarted(CountdownTickCoroutine(
            seconds,
            fragment
        ))
    }

}
