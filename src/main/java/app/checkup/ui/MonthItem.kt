/*
 * Carries one month's year, month and date-to-value map for a calendar row.
 */
package app.checkup.ui

data class MonthItem(
    val curYear: Int,
    val curMonth: Int,
    val map: Map<String, String>
)
