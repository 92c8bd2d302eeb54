package timer

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

private val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

/**
 * Server time text ("yyyy-MM-dd HH:mm:ss", or a bare "yyyy-MM-dd" = its start of day) as a local date-time;
 * callers format it or measure Durations between such moments.
 */
fun String.asInstant(): LocalDateTime {
    val t = trim()
    return if (t.length <= 10) LocalDate.parse(t).atStartOfDay() else LocalDateTime.parse(t.take(19), dateTime)
}

/** Epoch milliseconds (as the server's now.do sends them, in text) as a date-time in GMT+8, the zone of the server's
 *  time texts (as seckill's fromEpochMillis reads it); other text is read as [asInstant]. */
fun String.millisToInstant(): LocalDateTime =
    trim().toLongOrNull()?.let { LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.of("GMT+8")) } ?: asInstant()
