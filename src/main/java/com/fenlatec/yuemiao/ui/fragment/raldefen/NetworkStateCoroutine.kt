package com.fenlatec.yuemiao.ui.fragment.raldefen

import com.fenlatec.yuemiao.App
import kotlinx.coroutines.flow.collectLatest

/**
 * Re-runs the pay check on every pay result. collectLatest cancels a run still in
 * progress when a newer value arrives.
 */
internal suspend fun NetworkStateCoroutine(fragment: InspectionSubDetailFragment) {
    App.payResultFlow.collectLatest {
        App.payResultFlow.h()
        fragment.triggerPayCheck()
    }
}
