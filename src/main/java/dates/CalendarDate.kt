package dates

/** A calendar day (threetenbp LocalDate): `CalendarDate.now().toString()` is "yyyy-MM-dd". */
typealias CalendarDate = org.threeten.bp.LocalDate
