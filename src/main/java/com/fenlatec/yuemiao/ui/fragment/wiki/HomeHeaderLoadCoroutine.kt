/*
 * Collects the home header flow, cancelling the handling of an older response when a newer one
 * arrives.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import kotlinx.coroutines.flow.collectLatest

internal class HomeHeaderLoadCoroutine(private val fragment: WikiFragment) {
    suspend fun run() {
        fragment.homeViewModel.homeHeaderFlow().collectLatest {
            HealthHeaderResponseCoroutine(fragment).run(it)
        }
    }
}
