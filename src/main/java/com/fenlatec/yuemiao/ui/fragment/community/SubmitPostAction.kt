/*
 * Validates the post before submitting: blank content, then any file still uploading, each shows a
 * toast and stops; otherwise the fragment's submit coroutine is launched on the given scope with
 * the loading state and layout. Content is checked first, so an empty post reports that even while
 * uploads are pending.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import com.fenlatec.yuemiao.ui.fragment.showToast
import com.tencent.cos.xml.transfer.TransferState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubmitPostAction(
    private val fragment: PostEditFragment,
    private val scope: CoroutineScope,
    private val loading: MutableState<Boolean>,
    private val statusBarPaddingLayout: ComposeView,
) : () -> kotlin.Unit {
    override fun invoke() {

        when {
            fragment.uiState.content.isNullOrBlank() -> {
                "请输入帖子内容".showToast()
            }

            // An item is still pending when its attachment list is incomplete and an upload task has not finished
            fragment.uiState.files.any { item ->
                val attachmentReady = item.attachment.isNotBlank() &&
                    item.attachment.split(",").all { it.isNotEmpty() }
                // An item blocks submission only if it is both not ready and unfinished:
                // attachment "" with no upload task blocks, while "a,,b" with a COMPLETED upload
                // and no thumbnail task does not.
                !attachmentReady && (item.uploadTask == null ||
                    item.uploadTask?.taskState != TransferState.COMPLETED ||
                    (item.thumbnailUploadTask != null &&
                        item.thumbnailUploadTask?.taskState != TransferState.COMPLETED))
            } -> {
                "请等待文件上传完成".showToast()
            }

            else -> {
                // Runs on the caller's scope, so the submit work follows that scope's lifetime
                // rather than this action.
                scope.launch { fragment.PostEditSubmitCoroutine(loading, statusBarPaddingLayout) }
            }
        }
    }
}
