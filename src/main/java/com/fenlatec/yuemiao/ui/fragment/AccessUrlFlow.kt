/*
 * Wraps a flow of upload results as a flow of strings. Nothing runs until it is collected, and
 * then the upstream is collected through AccessUrlCollector.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.tencent.cos.xml.model.CosXmlResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AccessUrlFlow(private val upstream: Flow<CosXmlResult>) : Flow<String> {
    override suspend fun collect(downstream: FlowCollector<String>) {
        upstream.collect(AccessUrlCollector(downstream))
    }
}
