/*
 * Lets the app bar be dragged by touch in every state, because canDrag always returns true.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import com.google.android.material.appbar.AppBarLayout

class AppBarDragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return true
    }
}
