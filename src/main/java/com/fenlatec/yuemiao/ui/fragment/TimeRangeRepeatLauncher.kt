/*
 * Collects time ranges only while the fragment is STARTED, restarting the collection on each
 * start; launch suspends until destroyed.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class TimeRangeRepeatLauncher(private val fragment: SubListFragment) {

    suspend fun launch() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            TimeRangeCollector(fragment).run()
        }
    }
}
