/*
 * Holds a millisecond span and splits it into countdown parts by integer division and remainder.
 * fromMillis and between clamp a negative span to zero.
 */
package time

import org.threeten.bp.Duration

/** A non-negative span of time split into the day/hour/minute/second parts a countdown shows. */
class TimeRange(private val totalMillis: Long) {
    fun millis(): Long = totalMillis
    val days: Long get() = totalMillis / 86_400_000
    /**
     * For example, 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
     */
    val hours: Long get() = totalMillis / 3_600_000 % 24
    val minutes: Long get() = totalMillis / 60_000 % 60
    val seconds: Long get() = totalMillis / 1000 % 60

    companion object {
        val EMPTY = TimeRange(0)
        fun fromMillis(millis: Long): TimeRange = TimeRange(millis.coerceAtLeast(0))
        fun between(from: Clock, to: Clock): TimeRange =
            fromMillis(Duration.between(from.dateTime, to.dateTime).toMillis())
    }
}
