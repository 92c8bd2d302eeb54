/*
 * Collector wrapper used by FilteredNoticeFlow. It forwards only false values downstream and
 * silently drops every true value.
 */
package com.fenlatec.yuemiao.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

class FilteredNoticeCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            //这个emit仍是调用collector的emit()
            collector.emit(value)
        }
    }
}
