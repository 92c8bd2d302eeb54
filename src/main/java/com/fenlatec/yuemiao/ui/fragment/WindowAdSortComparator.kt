/*
 * Orders window ads ascending by sort; compareValues treats null as smaller than any value.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.HomeHeader2

class WindowAdSortComparator : Comparator<HomeHeader2.WindowAdVo> {
    override fun compare(first: HomeHeader2.WindowAdVo, second: HomeHeader2.WindowAdVo): Int {
        return compareValues(first.sort, second.sort)
    }
}
