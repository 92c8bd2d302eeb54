/*
 * Uploads one picked media item to COS for each emitted value and forwards the finished upload
 * result downstream. The credential comes from the resp given at construction, and the fragment
 * supplies the Context. Because emit suspends until the upload call returns, items are handled one
 * after another in upstream order.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.net.Uri
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.COSCredential
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import kotlinx.coroutines.flow.FlowCollector

internal class RefundRequesFragmentCosUploadCollector<T>(
    private val downstream: FlowCollector<CosXmlResult>,
    private val fragment: RefundRequesFragment,
    private val resp: BaseResp<*>,
) : FlowCollector<T> {
    override suspend fun emit(mediaItem: T) {
        // A value that is not a di.a_2 throws ClassCastException here.
        val mediaItem = mediaItem as di.a_2
        // resp.data must hold a COSCredential. SubmitRefundRequest builds this flow only after
        // checking that resp is ok and its data is non-null.
        val cosCredentials = resp.data as COSCredential
        // Items that pass the path check and are at most 1024000 bytes go up from their Uri,
        // all others from their available path
        val uploadTask: COSXMLUploadTask =
            if (zh.d_2.c(mediaItem.B()) && mediaItem.F() <= 1024000L) {
                CosUploads.uploadUri(fragment.requireContext(), cosCredentials, Uri.parse(mediaItem.B()))
            } else {
                CosUploads.uploadFile(fragment.requireContext(), cosCredentials, mediaItem.e())
            }
        // The result is emitted only after uploadAndAwait returns, so downstream never sees an
        // unfinished upload.
        val result = CosUploads.uploadAndAwait(uploadTask)
        downstream.emit(result)
    }
}
