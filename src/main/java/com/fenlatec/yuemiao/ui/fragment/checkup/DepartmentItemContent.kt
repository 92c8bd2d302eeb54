/*
 * Wraps the fragment's department section as a lazy-list item. It holds the checkup detail and the
 * department, so the fragment's section can be called when the item composes.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.PhysicaldetailsVo

/**
 * LazyList item: department info section.
 */
internal class DepartmentItemContent(
    private val fragment: CheckUpDetailFragment,
    private val vo: PhysicaldetailsVo,
    private val dept: DepartmentVo
) {
    @Composable
    fun DepartmentItem(scope: LazyItemScope) {
        // All rendering is delegated to the fragment; this class only carries vo and dept into the
        // item.
        fragment.callDepartmentSection(vo, dept)
    }
}
