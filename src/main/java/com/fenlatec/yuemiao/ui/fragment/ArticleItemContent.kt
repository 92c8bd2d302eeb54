/*
 * Produces one article item of the grid: each invoke takes the article at the given index from
 * articlesState and passes it to DepartmentIndexFragment.clickArticle, together with the fragment
 * and the page read from pageState. The t1.m.Z and t1.m.Y calls around it run only when t1.m.O()
 * returns true.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.HPCarefullyArticleVo
import kotlin.jvm.functions.Function4
import t1.i2_2
import t1.w0_2

class ArticleItemContent(
    private val fragment: DepartmentIndexFragment,
    private val pageState: w0_2<Int>,
    private val articlesState: i2_2<List<HPCarefullyArticleVo>>,
) : Function4<k1.i_2, Int, t1.k_2, Int, Unit> {
    override fun invoke(header: k1.i_2, index: Int, composer: t1.k_2, intervalSeed: Int) {
        ArticleItem(header, index, composer, intervalSeed)
    }

    private fun ArticleItem(
        header: k1.i_2,
        index: Int,
        composer: t1.k_2,
        intervalSeed: Int,
    ) {
        if (t1.m.O()) {
            t1.m.Z(
                -932583804,
                intervalSeed,
                -1,
                "com.fenlatec.yuemiao.ui.fragment.DepartmentIndexFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DepartmentIndexFragment.kt:1262)",
            )
        }
        // Both the list and the page are read from their state holders on every call, so index
        // must fall within the article list as it is now.
        DepartmentIndexFragment.clickArticle(
            fragment,
            DepartmentIndexContent.pageOf(pageState),
            DepartmentIndexContent.articlesOf(articlesState)[index],
            composer,
            512,
        )
        if (t1.m.O()) {
            t1.m.Y()
        }
    }
}
