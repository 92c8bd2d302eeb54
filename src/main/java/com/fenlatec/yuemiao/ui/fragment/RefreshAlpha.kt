package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import android.view.ViewGroup

/**
 * Walks view and its children and gives alpha to every view tagged "alpha" (views that fade in as a
 * collapsing header closes).
 */
fun refreshAlphaRecursively(view: View, alpha: Float) {
    if (view.tag == "alpha") view.alpha = alpha
    if (view is ViewGroup) for (i in 0 until view.childCount) refreshAlphaRecursively(view.getChildAt(i), alpha)
}
