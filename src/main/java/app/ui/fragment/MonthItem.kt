/*
 * Holds one month's year and month, plus per-day data keyed by date string.
 */
package app.ui.fragment

data class MonthItem(
    val curYear: Int,
    val curMonth: Int,
    val map: Map<String, String>,
)
