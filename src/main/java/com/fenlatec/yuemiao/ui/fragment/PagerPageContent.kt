/*
 * Renders one pager page as a full-width flow of service cells. The page number picks that page's
 * service list out of the shared nested state, and the pager state and fragment are passed on for
 * click handling.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.pager.PagerState
import com.fenlatec.yuemiao.network.bean.HPHomeVo

class PagerPageContent(
    private val servicesState: State<List<List<HPHomeVo.DepaCatalogService>>>,
    private val pagerState: PagerState,
    private val fragment: DepartmentIndexFragment,
) {

    @Composable
    fun buildPage(page: Int) {
        // FlowRow wraps the cells onto new lines when the width runs out.
        FlowRow(modifier = Modifier.fillMaxWidth()) {
            ServiceGridContent(
                page = page,
                servicesState = servicesState,
                pagerState = pagerState,
                fragment = fragment
            ).buildServiceGrid()
        }
    }
}
