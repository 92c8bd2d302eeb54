// Stands in for com.linkedin.android.litr.filter.video.gl.BitmapOverlayFilter of LiTr's litr-filters artifact, which
// Maven Central does not serve: a video filter that draws a bitmap (the post editor's watermark) at a Transform.
// Without OpenGL on the JVM it keeps the bitmap and the placement and draws nothing.
package com.linkedin.android.litr.filter.video.gl

import android.graphics.Bitmap
import com.linkedin.android.litr.filter.GlFilter
import com.linkedin.android.litr.filter.Transform

class BitmapOverlayFilter(val bitmap: Bitmap, val transform: Transform?) : GlFilter {
    override fun init() {}

    override fun setVpMatrix(vpMatrix: FloatArray, vpMatrixOffset: Int) {}

    override fun apply(presentationTimeNs: Long) {}

    override fun release() {}
}
