/*
 * Renders one pager page of the science outreach list as a Function4. invoke passes the scope and
 * index to PagerItem, which calls ScienceOutreachItem in the fragment's scope.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.ScienceOutreachVo

internal class ScienceOutreachPagerItem(
    private val fragment: DepartmentIndexFragment,
    private val state: State<List<ScienceOutreachVo>>
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    @Composable
    fun PagerScope.PagerItem(page: Int, composer: Composer) {
        with(fragment) {
            // Both the item and the total count are read from the same state. The page must be
            // below that size, which ScienceOutreachListSize returns.
            ScienceOutreachItem(state.readScienceOutreachList()[page], state.readScienceOutreachList().size)
        }
    }

    // The body below is composed through t1.composeIn with the composer passed in.
    override fun invoke(p1: PagerScope, p2: Int, p3: Composer, p4: Int) = t1.composeIn(p3) {
        p1.PagerItem(p2, p3)
    }

}
