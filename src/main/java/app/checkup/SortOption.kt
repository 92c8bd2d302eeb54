package app.checkup

/**
 * 排序方式code
 * 1、按距离最近排序
 * 2、价格最高-最低排序
 * 3、价格最低-最高排序
 */
enum class SortOption(val code: Int) {
    /**
     * Pass code, not ordinal: the codes start at 1, but ordinals start at 0.
     */
    DistanceSort(1),
    PriceHighToLow(2),
    PriceLowToHigh(3);
}
