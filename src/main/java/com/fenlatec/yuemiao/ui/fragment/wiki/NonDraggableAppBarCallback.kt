/*
 * Always returns true from canDrag, so touch drags on the AppBarLayout are allowed.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import com.google.android.material.appbar.AppBarLayout

class NonDraggableAppBarCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return true
    }
}
