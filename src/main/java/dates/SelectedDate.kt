package dates

import java.time.LocalDate

/** Calendar days for date checks (e.g. "show until a given day"). */
object SelectedDate {
    fun today(): LocalDate = LocalDate.now()

    /** month is 1-based: date(2025, 4, 30) is 30 April 2025. */
    fun date(year: Int, month: Int, day: Int): LocalDate = LocalDate.of(year, month, day)
}
