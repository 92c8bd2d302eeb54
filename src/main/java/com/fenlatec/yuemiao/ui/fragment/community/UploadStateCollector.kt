/*
 * Supplies a produceState with the transfer state of the upload's COS task. It registers a
 * listener that writes each reported state into the scope's value. If there is no upload task, no
 * listener is set and the state keeps its initial value.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.runtime.ProduceStateScope

import com.tencent.cos.xml.transfer.TransferState

class UploadStateCollector(private val upload: PostEditFragment.UploadLocalMedia) :
    suspend (ProduceStateScope<TransferState>) -> Unit {
    override suspend fun invoke(p1: ProduceStateScope<TransferState>) {
        upload.uploadTask?.run {
            setTransferStateListener { state ->
                p1.value = state
            }
        }
    }
}
