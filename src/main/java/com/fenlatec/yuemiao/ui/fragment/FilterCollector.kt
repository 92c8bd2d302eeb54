/*
 * Passes only true values on to the wrapped downstream collector; false emissions are dropped
 * silently.
 */
package com.fenlatec.yuemiao.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class FilterCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            downstream.emit(value)
        }
    }
}
