/*
 * Masks text for display in a text view. Null or empty input shows nothing, and other text is
 * passed through mask(3, 2). The view's stored text is left unchanged.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Rect
import android.text.method.TransformationMethod
import android.view.View

class MaskTransformation : TransformationMethod {

    override fun    getTransformation(source: CharSequence?, view: View?): CharSequence {
        if (source.isNullOrEmpty()) return ""
        return source.toString().mask(3, 2)
    }

    override fun onFocusChanged(
        view: View?,
        sourceText: CharSequence?,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
    }
}
