/*
 * Sets the produced state to the uploaded fraction, e.g. 256 of 1024 bytes gives 0.25.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.runtime.ProduceStateScope
import com.tencent.cos.xml.listener.CosXmlProgressListener

class UploadProgressListener(val scope: ProduceStateScope<Float>) : CosXmlProgressListener {
    override fun onProgress(complete: Long, target: Long) {
        scope.value = complete.toFloat() / target
    }
}
