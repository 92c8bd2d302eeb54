/*
 * Holds one month's year and month, plus date-keyed values that MonthAdapter marks.
 */
package app.booking

data class MonthItem (
    val curYear: Int,
    val curMonth: Int,
    val map: Map<String, String>
)
