/*
 * Wraps a Boolean flow so collecting it passes upstream values through FilterCollector, delivering
 * only true ones.
 */
package com.fenlatec.yuemiao.ui.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            FilterCollector(collector)
        )
    }
}
