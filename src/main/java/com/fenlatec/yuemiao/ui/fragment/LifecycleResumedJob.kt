package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.withResumed

/**
 * Suspends until the fragment lifecycle reaches [androidx.lifecycle.Lifecycle.State.RESUMED].
 */
class LifecycleResumedJob(private val fragment: VaccineDetailFragment) {
    suspend operator fun invoke() {
        val lifecycle = fragment.lifecycle
        // Returns at once if already resumed. Otherwise suspends until the lifecycle reaches
        // RESUMED.
        lifecycle.withResumed(UnitAction())
    }
}
