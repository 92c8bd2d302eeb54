/*
 * One calendar month: year, month, and per-day strings keyed by date.
 */
package app.vaccine.ui

data class MonthItem(
    val curYear: Int,
    val curMonth: Int,
    val map: Map<String, String>
)
