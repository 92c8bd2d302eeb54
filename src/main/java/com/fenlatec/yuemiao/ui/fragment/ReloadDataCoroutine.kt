/*
 * Collects payment results. Each result clears the replay cache, so later collectors don't receive
 * it again, and then triggers the fragment's pay check.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.App
import kotlinx.coroutines.flow.collectLatest

suspend fun reloadDataCoroutine(fragment: SubDetailFragment) {
    App.payResultFlow.collectLatest {
        App.payResultFlow.resetReplayCache()
        fragment.triggerPayCheck()
    }
}
