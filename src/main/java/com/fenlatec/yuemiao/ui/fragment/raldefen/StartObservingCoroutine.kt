package com.fenlatec.yuemiao.ui.fragment.raldefen

import com.fenlatec.yuemiao.App

class StartObservingCoroutine(
    private val fragment: InspectionSubDetailFragment
) {

    suspend operator fun invoke() {
        App.communityPostStream.collect {
            // Clearing the replay cache stops a later collector from re-running checkPayResult for
            // this event.
            App.communityPostStream.resetReplayCache()
            fragment.checkPayResult()
        }
    }
}
