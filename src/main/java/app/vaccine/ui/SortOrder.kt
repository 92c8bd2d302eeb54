package app.vaccine.ui

/**
 * Each sort order carries an int code; SmartSort has code 0 although it is declared last, so code
 * and ordinal differ for every constant.
 */
enum class SortOrder(val code:Int) {
    DistanceSort(1),
    PriceHighToLow(2),
    PriceLowToHigh(3),
    SmartSort(0);
}
