/*
 * Renders one lazy-list row for a department: a recommend card whose tap is handled by
 * DepartmentClickAction, sharing the fragment and selected-tab state.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.network.bean.DepartmentVo

class DepartmentListItem(
    private val fragment: RegisterDetailFragment,
    private val selectedTab: MutableState<Int>
) : @Composable (LazyItemScope, DepartmentVo?) -> Unit {
    @Composable
    private fun LazyItemScope.ItemContent(vo: DepartmentVo?) {
        // A null entry emits no content for that item.
        if (vo != null) {
            DepartmentVoRecommendCard(
                vo,
                DepartmentClickAction(fragment, vo, selectedTab)
            )
        }
    }

    @Composable
    override fun invoke(items: LazyItemScope, vo: DepartmentVo?) {
        items.ItemContent(vo)
    }
}
