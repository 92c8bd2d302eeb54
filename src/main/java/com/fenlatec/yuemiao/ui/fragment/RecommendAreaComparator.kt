/*
 * Orders recommend areas by their sort value in ascending order, comparing with compareValues.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.RecommendArea

class RecommendAreaComparator : Comparator<RecommendArea> {
    override fun compare(p0: RecommendArea, p1: RecommendArea): Int {
        return compareValues(p0.sort, p1.sort)
    }
}
