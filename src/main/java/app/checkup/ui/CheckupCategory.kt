package app.checkup.ui

/**
 * Sort order of check-up product lists: code is what the server takes as the sort, label the text of
 * the sort chip (the same codes and texts as the two-cancer product list).
 */
enum class CheckupCategory(val code: Int, val label: String) {
    SmartSort(0, "智能排序"),
    DistanceSort(1, "距离最近"),
    PriceHighToLow(2, "价格从高到低"),
    PriceLowToHigh(3, "价格从低到高"),
}
