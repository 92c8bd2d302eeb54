/*
 * Hooks the item's upload task, if any, to a listener that writes progress into produced state.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.runtime.ProduceStateScope

class UploadProgressCollector(private val it: PostEditFragment.UploadLocalMedia) {
    suspend fun ProduceStateScope<Float>.collect() {
        it.uploadTask?.setCosXmlProgressListener(UploadProgressListener(this))
    }
}
