package time

import app.ui.util.toDateTime
import org.threeten.bp.LocalDateTime

/** A point in wall-clock time (UTC+8), as the server's clock and the lottery phases are compared. */
class Clock(val dateTime: LocalDateTime) {
    fun isBefore(other: Clock): Boolean = dateTime.isBefore(other.dateTime)
    fun isNotBefore(other: Clock): Boolean = !isBefore(other)

    companion object {
        /** The epoch; stands for "no time known yet". */
        fun zero(): Clock = Clock(0L.toDateTime())
    }
}
