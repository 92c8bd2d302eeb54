package com.fenlatec.yuemiao.ui.fragment

import com.google.android.material.appbar.AppBarLayout

// Always allows the app bar to be dragged
private class DraggableCallback : AppBarLayout.Behavior.DragCallback() {
    /**
     * Returning true regardless of the AppBarLayout's state means a drag is never refused.
     */
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return true
    }
}
