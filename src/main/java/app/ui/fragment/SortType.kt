package app.ui.fragment

/**
 * Each sort order carries a fixed Int code in value, starting at 1.
 */
enum class SortType(val value: Int) {
    // 按智能排序
    SmartSort(1),

    // 按离我最近 DistanceSort
    DistanceSort(2)
}
