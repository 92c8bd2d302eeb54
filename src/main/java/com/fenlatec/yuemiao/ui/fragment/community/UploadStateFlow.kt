package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.runtime.ProduceStateScope
import com.fenlatec.yuemiao.ui.fragment.community.PostEditFragment.UploadLocalMedia
import com.tencent.cos.xml.transfer.TransferState

class UploadStateFlow(
    private val media: UploadLocalMedia,
) {
    /**
     * With no upload task, no listener is set and the produced state keeps its initial value.
     */
    fun ProduceStateScope<TransferState>.collectState() {
        media.uploadTask?.setTransferStateListener { state ->
            updateState(this@collectState, state)
        }
    }

    private fun updateState(
        scope: ProduceStateScope<TransferState>,
        state: TransferState?,
    ) {
        scope.value = state!!
    }
}
