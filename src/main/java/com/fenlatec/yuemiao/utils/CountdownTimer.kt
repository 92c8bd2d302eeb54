/*
 * Runs a countdown in Compose that lowers the remaining milliseconds by one interval per step,
 * passes each new value to onTick and calls onFinish at zero. A lifecycle observer turns the
 * shared running flag on at start or resume, when time is left, and off at pause, stop or destroy.
 * The countdown effect is keyed on that flag and on the remaining value, so any change to either
 * cancels it and starts it again. A change in waitToFinish's value resets the remaining time to
 * millisInFuture and stops the timer.
 */
package com.fenlatec.yuemiao.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Composable
fun LifecycleAwareCountdownTimer(
    millisInFuture: Long,
    countDownInterval: Long = 1000L,
    timerRunning: MutableState<Boolean>? = null,
    waitToFinish: State<Int>? = null,
    onTick: (millisUntilFinished: Long) -> Unit,
    onFinish: () -> Unit
) {
    // Kept across recompositions and read from millisInFuture only on first composition, so a
    // later change to millisInFuture has no effect until the waitToFinish reset runs.
    var millisUntilFinished by remember { mutableStateOf(millisInFuture) }
    val isRunning = remember { mutableStateOf(false) }
    // A caller-supplied flag lets outside code see or set the running state; without one, the
    // internal flag is used.
    val timerRunning = timerRunning ?: isRunning
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        // Add an observer to the lifecycle
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME -> {
                    // Once the count reaches zero, returning to the foreground does not restart
                    // it.
                    if (millisUntilFinished > 0L) {
                        timerRunning.value = true
                    }
                }
                // Clearing the flag relaunches the countdown effect, whose guard then fails, so
                // the loop stops and the remaining time is kept for the next resume.
                Lifecycle.Event.ON_PAUSE -> timerRunning.value = false
                Lifecycle.Event.ON_STOP -> timerRunning.value = false
                Lifecycle.Event.ON_DESTROY -> timerRunning.value = false
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        // Remove the observer when the composable is removed from the composition
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    if (waitToFinish != null) {
        // Runs on first composition and again whenever the value changes; the timer restarts only
        // when the running flag is next set true.
        LaunchedEffect(key1 = waitToFinish.value) {
            // reset timer
            millisUntilFinished = millisInFuture
            timerRunning.value = false
            onTick(millisInFuture)
        }
    }
    // Because the remaining value is a key, each decrement relaunches this effect on the next
    // recomposition, cancelling the old loop at its delay.
    LaunchedEffect(key1 = timerRunning.value, key2 = millisUntilFinished) {
        // create a coroutine to manage the countdown
        if (timerRunning.value && millisUntilFinished > 0) {
            while (millisUntilFinished > 0 && isActive) {
                delay(countDownInterval)
                millisUntilFinished = millisUntilFinished - countDownInterval
                // With 2500 left and an interval of 1000, the steps are 1500, 500, then -500
                // clamped to 0, so onTick(0) runs before onFinish.
                if (millisUntilFinished < 0) {
                    millisUntilFinished = 0
                }
                onTick(millisUntilFinished)
                if (millisUntilFinished <= 0) {
                    timerRunning.value = false
                    onFinish()
                    break
                }
            }
        }
    }
}
