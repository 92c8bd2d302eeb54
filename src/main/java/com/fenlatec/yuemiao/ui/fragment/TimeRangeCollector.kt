/*
 * Follows timeRangeFlow and updates the time-range label for each latest index; run suspends while
 * it collects.
 */
package com.fenlatec.yuemiao.ui.fragment

import kotlinx.coroutines.flow.collectLatest

class TimeRangeCollector(private val fragment: SubListFragment) {

    suspend fun run() {
        fragment.timeRangeFlow.collectLatest { index ->
            TimeRangeLabelUpdater(fragment).invoke(index)
        }
    }
}
