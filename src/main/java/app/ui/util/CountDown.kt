/*
 * Runs a once-per-second countdown as a flow launched in the caller's scope, and formats numbers
 * with zero padding.
 */
package app.ui.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun countDownCoroutines(
    total: Long, onTick: (Long) -> Unit, onFinish: () -> Unit,
    scope: CoroutineScope
): Job {
    // Emits total, total - 1, ..., 1 one second apart, then calls onFinish.
    return flow {
        for (i in total downTo 1) {
            emit(i)
            delay(1000)
        }
        // Because of the first flowOn this runs on Dispatchers.Default, while onTick runs on Main;
        // a total below 1 reaches it at once, and cancelling the Job skips it.
        onFinish.invoke()
    }.flowOn(Dispatchers.Default)
        .onEach { onTick.invoke(it) }
        .flowOn(Dispatchers.Main)
        .launchIn(scope)
}

fun padInt(int: Int, length: Int = 2): String {
    return String.format("%0${length}d", int)
}

fun padLong(long: Long, length: Int = 2): String {
    return String.format("%0${length}d", long)
}
