/*
 * Runs a once-per-second countdown as a flow launched in the caller's scope, and adds zero-padding
 * helpers for showing the numbers. Cancelling the returned Job stops the ticks, and onFinish is
 * then never called.
 */
package app.vaccine

import ao.e1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun countDownCoroutines(
    time: Long, onTick: (Long) -> Unit, onFinish: () -> Unit,
    scope: CoroutineScope
): Job {
    return flow {
        var cTime = time
        // For time 3, the ticks 3, 2 and 1 arrive about a second apart and then onFinish runs. A
        // time of zero or less skips the ticks.
        while (cTime > 0) {
            emit(cTime)
            delay(1000L)
            cTime--
        }
        // onFinish runs inside the flow builder, so it uses the context of the first flowOn, not
        // the one onTick runs on.
        onFinish.invoke()
    }
        .flowOn(e1_2.a())
        .onEach {
            onTick.invoke(it)
        }
        .flowOn(e1_2.c())
        .launchIn(scope)
}

/**
 * Pads with leading zeros to the given width, so 7 becomes "07". Longer numbers are never cut.
 */
fun Int.padInt(digits: Int = 2): String {
    return String.format("%0" + digits + "d", this)
}

fun Long.padLong(digits: Int = 2): String {
    return String.format("%0" + digits + "d", this)
}
