package com.fenlatec.yuemiao.ui.fragment.community

import android.graphics.Rect
import android.view.View

/** Whether the screen point (rawX, rawY) lies inside the view as it is shown on screen. */
internal fun isTouchPointInView(view: View, rawX: Int, rawY: Int): Boolean {
    val rect = Rect()
    return view.isShown && view.getGlobalVisibleRect(rect) && rect.contains(rawX, rawY)
}
