package com.fenlatec.yuemiao.ui.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the false values of the source flow.
 */
class FilteredNoticeFlow(
    private val source: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect wraps the caller's collector, so filtering applies per collection.
        source.collect(FilteredNoticeCollector(collector))
    }
}
