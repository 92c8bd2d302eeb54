/*
 * Turns a flow of di.a_2 items into a flow of upload results. Collecting it collects the upstream
 * with RefundRequesFragmentCosUploadCollector, which uploads each item using the credential
 * carried in resp.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.BaseResp
import com.tencent.cos.xml.model.CosXmlResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CosUploadFlow(
    private val upstream: Flow<di.a_2>,
    private val fragment: RefundRequesFragment,
    private val resp: BaseResp<*>,
) : Flow<CosXmlResult> {
    /**
     * No upload starts until a terminal operator such as toList collects this flow.
     */
    override suspend fun collect(downstream: FlowCollector<CosXmlResult>) {
        upstream.collect(RefundRequesFragmentCosUploadCollector(downstream, fragment, resp))
    }
}
