/*
 * Fills the grid according to the index held in selectedIndexState. Index 0 adds product items and
 * then article items, and index 1 adds topic items. Each branch ends with one footer whose content
 * depends on whether its lists are empty. The renderers and selectors keep the state holders and
 * read the lists again for each index.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.ColumnProductVo
import com.fenlatec.yuemiao.network.bean.HPCarefullyArticleVo
import com.fenlatec.yuemiao.network.bean.TopicInfo
import app.ui.fragment.DepartmentIndexSingletons
import kotlin.jvm.functions.Function1
import t1.i2_2
import t1.w0_2

class GridContent(
    private val selectedIndexState: i2_2<Int>,
    private val productsState: i2_2<List<ColumnProductVo>>,
    private val fragment: DepartmentIndexFragment,
    private val pageState: w0_2<Int>,
    private val articlesState: i2_2<List<HPCarefullyArticleVo>>,
    private val topicsState: i2_2<List<TopicInfo>>,
) : Function1<k1.v_2, Unit> {
    override fun invoke(grid: k1.v_2) {
        buildGrid(grid)
    }

    private fun buildGrid(grid: k1.v_2) {
        // Only 0 and 1 are handled; any other value adds no items at all, not even a footer.
        when (DepartmentIndexContent.selectedIndexOf(selectedIndexState)) {
            0 -> {
                // The item count is the product list size read now, while ColumnProductIdSelector
                // and ColumnProductItemRenderer get productsState and look items up by index when
                // called.
                k1.v_2.d(
                    grid,
                    DepartmentIndexContent.productsOf(productsState).size,
                    ColumnProductIdSelector(productsState),
                    null,
                    null,
                    a2.c_2.c(
                        -1128734949,
                        true,
                        ColumnProductItemRenderer(fragment, pageState, productsState),
                    ),
                    12,
                    null,
                )
                // Called after the products, so article items come next; the key -932583804 is the
                // same one ArticleItemContent passes to t1.m.Z.
                k1.v_2.d(
                    grid,
                    DepartmentIndexContent.articlesOf(articlesState).size,
                    ArticleIdSelector(articlesState),
                    null,
                    null,
                    a2.c_2.c(
                        -932583804,
                        true,
                        ArticleItemContent(fragment, pageState, articlesState),
                    ),
                    12,
                    null,
                )

                // Full-width footer item below both lists
                if (
                    DepartmentIndexContent.productsOf(productsState).isEmpty() &&
                    DepartmentIndexContent.articlesOf(articlesState).isEmpty()
                ) {
                    // Worked case: 0 products and 0 articles picks getComposableLambda1; 3
                    // products and 0 articles picks getComposableLambda2, because both lists must
                    // be empty for the first.
                    k1.v_2.b(
                        grid,
                        null,
                        null,
                        k1.f0_2.b.a(),
                        DepartmentIndexSingletons.getComposableLambda1(),
                        3,
                        null,
                    )
                } else {
                    k1.v_2.b(
                        grid,
                        null,
                        null,
                        k1.f0_2.b.a(),
                        DepartmentIndexSingletons.getComposableLambda2(),
                        3,
                        null,
                    )
                }
            }

            1 -> {
                // Only this branch passes ContentTypeFactory, so every topic item gets the same
                // value. TopicKeyFactory keys each item by its topicId, and 257634450 matches the
                // key TopicItemContent passes to t1.m.Z.
                k1.v_2.d(
                    grid,
                    DepartmentIndexContent.topicsOf(topicsState).size,
                    TopicKeyFactory(topicsState),
                    null,
                    ContentTypeFactory,
                    a2.c_2.c(
                        257634450,
                        true,
                        TopicItemContent(fragment, topicsState),
                    ),
                    4,
                    null,
                )

                // This footer depends on the topic list alone: an empty list picks
                // getComposableLambda3, and any topic picks getComposableLambda4.
                if (DepartmentIndexContent.topicsOf(topicsState).isEmpty()) {
                    k1.v_2.b(
                        grid,
                        null,
                        null,
                        k1.f0_2.b.a(),
                        DepartmentIndexSingletons.getComposableLambda3(),
                        3,
                        null,
                    )
                } else {
                    k1.v_2.b(
                        grid,
                        null,
                        null,
                        k1.f0_2.b.a(),
                        DepartmentIndexSingletons.getComposableLambda4(),
                        3,
                        null,
                    )
                }
            }
        }
    }
}
