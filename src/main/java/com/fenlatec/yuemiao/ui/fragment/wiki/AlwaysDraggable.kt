/*
 * AppBarLayout drag callback whose canDrag always returns true, so dragging is never blocked.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import com.google.android.material.appbar.AppBarLayout

 internal class AlwaysDraggable : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout) = true
}
