/*
 * Attaches a state listener to an item's upload task so its transfer states feed a produceState
 * scope; with no task, nothing is attached.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.runtime.ProduceStateScope
import com.tencent.cos.xml.transfer.TransferState

class PostEditTransferStateProducer(private val item: PostEditFragment.UploadLocalMedia) {
    suspend fun produce(scope: ProduceStateScope<TransferState>) {
        item.uploadTask?.setTransferStateListener(PostEditTransferStateListener(scope))
    }
}
