package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.view.View
import qm.d0_2

class SortItemClickAction(
    private val fragment: RaldeFenProductListFragment,
    // Shared holder of a captured variable; read when the click happens.
    private val selectedRef: d0_2
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // The value is passed to applySortItem unchanged.
        fragment.applySortItem(selectedRef.b)
    }
}
