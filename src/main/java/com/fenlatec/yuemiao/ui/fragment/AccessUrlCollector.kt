/*
 * Adapts a collector of strings to take upload results: each value is cast to CosXmlResult and
 * only its accessUrl is emitted downstream.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.tencent.cos.xml.model.CosXmlResult
import kotlinx.coroutines.flow.FlowCollector

internal class AccessUrlCollector<T>(private val downstream: FlowCollector<String>) : FlowCollector<T> {
    override suspend fun emit(result: T) {
        val result = result as CosXmlResult
        downstream.emit(result.accessUrl)
    }
}
