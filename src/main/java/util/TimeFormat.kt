package util

import app.ui.util.padLong
import app.ui.util.toDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.threeten.bp.LocalDateTime
import time.Clock

/** Counts this many milliseconds down in whole seconds; onTick gets the milliseconds left. */
fun Long.countDownCoroutines(onTick: (Long) -> Unit, onFinish: () -> Unit, scope: CoroutineScope): Job =
    app.ui.util.countDownCoroutines((this + 999) / 1000, { onTick(it * 1000) }, onFinish, scope)

/** Text in "yyyy-MM-dd HH:mm:ss". */
fun String.parseDateTime(): LocalDateTime = app.ui.util.parseDateTime(this)
fun String.parseClock(): Clock = Clock(parseDateTime())

/** Epoch milliseconds (server time) as a clock. */
fun Long.toClock(): Clock = Clock(toDateTime())

/** Two-digit hour/minute/second part of a countdown. */
fun formatTimeUnit(value: Long): String = padLong(value)
fun formatDayCount(value: Long): String = value.toString()
