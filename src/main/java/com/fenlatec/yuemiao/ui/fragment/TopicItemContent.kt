/*
 * Produces one topic item of the grid: each invoke takes the topic at the given index from
 * topicsState and passes it with the fragment to DepartmentIndexFragment.topicItem. The t1.m.Z and
 * t1.m.Y calls around it run only when t1.m.O() returns true.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.TopicInfo
import kotlin.jvm.functions.Function4
import t1.i2_2

class TopicItemContent(
    private val fragment: DepartmentIndexFragment,
    private val topicsState: i2_2<List<TopicInfo>>,
) : Function4<k1.i_2, Int, t1.k_2, Int, Unit> {
    override fun invoke(header: k1.i_2, index: Int, composer: t1.k_2, intervalSeed: Int) {
        topicItem(header, index, composer, intervalSeed)
    }

    private fun topicItem(
        header: k1.i_2,
        index: Int,
        composer: t1.k_2,
        intervalSeed: Int,
    ) {
        if (t1.m.O()) {
            t1.m.Z(
                257634450,
                intervalSeed,
                -1,
                "com.fenlatec.yuemiao.ui.fragment.DepartmentIndexFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DepartmentIndexFragment.kt:1294)",
            )
        }
        // No page value is passed here, unlike the article item; the topic is looked up at call
        // time, so index must lie within the current topic list.
        DepartmentIndexFragment.topicItem(
            fragment,
            DepartmentIndexContent.topicsOf(topicsState)[index],
            composer,
            72,
        )
        if (t1.m.O()) {
            t1.m.Y()
        }
    }
}
