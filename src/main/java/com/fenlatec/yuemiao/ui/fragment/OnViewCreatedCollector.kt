package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.App
import kotlinx.coroutines.flow.collectLatest

class OnViewCreatedCollector(private val fragment: SubDetailFragment) {
    suspend fun run() {
        // collectLatest cancels an unfinished pay-result check when a newer result arrives.
        App.payResultFlow
            .collectLatest {
                // consume the event so it is not delivered again
                App.payResultFlow.resetReplayCache()
                SubDetailFragment.checkPayResultOf(fragment)
            }
    }
}
