/*
 * Drag callback that lets the AppBarLayout it is attached to be dragged at all times, with no
 * condition checked.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.google.android.material.appbar.AppBarLayout

class AppBarDragCallback : AppBarLayout.Behavior.DragCallback() {

    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return true
    }
}
