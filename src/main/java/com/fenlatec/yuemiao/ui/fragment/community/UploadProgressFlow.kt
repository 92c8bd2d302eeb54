/*
 * Feeds upload progress into a produceState value. collectProgress, run inside the producer,
 * registers a listener on the item's upload task, or registers nothing while that task is null.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.runtime.ProduceStateScope
import com.fenlatec.yuemiao.ui.fragment.community.PostEditFragment.UploadLocalMedia

class UploadProgressFlow(
    private val media: UploadLocalMedia,
) {
    fun ProduceStateScope<Float>.collectProgress() {
        media.uploadTask?.setCosXmlProgressListener { complete, target ->
            updateProgress(this@collectProgress, complete, target)
        }
    }

    private fun updateProgress(
        scope: ProduceStateScope<Float>,
        complete: Long,
        target: Long,
    ) {
        // For example, 256 of 1024 bytes gives 0.25.
        scope.value = complete.toFloat() / target
    }
}
