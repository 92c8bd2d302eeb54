/*
 * Converts epoch milliseconds and formatted text to LocalDateTime with ThreeTenBP, with a fixed
 * GMT+8 zone and the yyyy-MM-dd HH:mm:ss pattern as defaults.
 */
package app.ui.util

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

val defaultFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

fun Long.toDateTime(zoneId: ZoneId = ZoneId.of("GMT+8")): LocalDateTime {
    return LocalDateTime.ofInstant(Instant.ofEpochMilli(this), zoneId)
}

fun parseDateTime(time: String, dateTimeFormatter: DateTimeFormatter = defaultFormatter): LocalDateTime {
    // Throws if the text does not match the formatter.
    return LocalDateTime.parse(time, dateTimeFormatter)
}

fun Boolean.toInt(): Int {
    return if (this) 1 else 0
}
