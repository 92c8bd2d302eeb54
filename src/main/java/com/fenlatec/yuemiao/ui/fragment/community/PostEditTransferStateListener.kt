/*
 * Forwards each transfer-state change reported by a COS upload task into a Compose produceState
 * scope, so anything reading that state recomposes.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.runtime.ProduceStateScope
import com.tencent.cos.xml.transfer.TransferState
import com.tencent.cos.xml.transfer.TransferStateListener

class PostEditTransferStateListener(private val scope: ProduceStateScope<TransferState>) : TransferStateListener {
    override fun onStateChanged(transferState: TransferState) {
        scope.value = transferState
    }
}
