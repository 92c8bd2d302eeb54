/*
 * Composable renderer that shows the science outreach item at the given index through the
 * fragment's ScienceOutreachItem, also passing the list's current size.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.ScienceOutreachVo

/**
 * 渲染科普内容项
 */
private class ServiceItemRenderer(
    private val fragment: DepartmentIndexFragment,
    private val scienceOutreach: State<List<ScienceOutreachVo>>,
) {
    @Composable
    fun renderServiceItem(index: Int) {
        // An index outside the current list makes this lookup throw.
        val vo = getScienceOutreach(scienceOutreach)[index]
        with(fragment) { ScienceOutreachItem(vo, getScienceOutreach(scienceOutreach).size) }
    }
}
