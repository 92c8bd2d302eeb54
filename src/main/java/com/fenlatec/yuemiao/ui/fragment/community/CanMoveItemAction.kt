package com.fenlatec.yuemiao.ui.fragment.community

import d2.s_2
import lp.d_2

class CanMoveItemAction(
    private val items: s_2<PostEditFragment.UploadLocalMedia>
) : (d_2, d_2) -> Boolean {
    /**
     * Both positions must be below items.size for a move to be allowed.
     */
    override fun invoke(draggedOver: d_2, dragging: d_2) =
        draggedOver.a() < items.size && dragging.a() < items.size

}
