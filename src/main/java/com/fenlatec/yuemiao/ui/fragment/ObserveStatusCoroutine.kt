/*
 * Reruns the view reload on each status emission, cancelling any unfinished reload.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.App
import kotlinx.coroutines.flow.collectLatest

suspend fun SubDetailFragment.ObserveStatusCoroutine() {
    App.observeStatus().collectLatest {
        ViewCreatedReloadCoroutine()
    }
}
