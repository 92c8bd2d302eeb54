/*
 * Holds the year, month and date-keyed string map that CheckUpMonthAdapter renders.
 */
package app.checkup

data class MonthItem(
    val curYear:Int,
    val curMonth:Int,
    val map: Map<String,String>
)
