package com.fenlatec.yuemiao.ui.fragment

/**
 * Sort order of the nearby-clinic list; code is the request's sortType value (as app.ui.fragment.SortType).
 */
enum class SortType(val code: Int) {
    // 按智能排序
    SmartSort(1),

    // 按离我最近
    DistanceSort(2)
}
