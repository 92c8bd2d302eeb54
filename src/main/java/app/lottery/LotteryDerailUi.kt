/*
 * Shared UI helpers for the lottery screens: a font family, a click modifier without a ripple, and
 * a countdown timer. The countdown is a cold flow launched in the caller's scope; the returned Job
 * is the only handle for stopping it.
 */
package app.lottery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.fenlatec.yuemiao.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Only the medium weight is bundled; other weights fall back to whatever Compose picks for this
 * family.
 */
val fontFamily = FontFamily(
    Font(R.font.pingfang_medium, FontWeight.Medium)
)

// Clickable without an indication, remembering its own interaction source
@Composable
fun Modifier.click(
    enabled: Boolean = true,
    label: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = this.clickable(
    interactionSource = remember { MutableInteractionSource() },
    indication = null,
    enabled = enabled,
    onClickLabel = label,
    role = role,
    onClick = onClick
)


/**
 * Ticks from total down towards 0 in steps of step seconds, calling onTick with each remaining
 * value.
 */
fun countDownCoroutine(
    total: Int,
    step: Int = 1,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null
): Job {
    // Rejects zero as well as negative values for either argument.
    if (total <= 0 || step <= 0) throw IllegalArgumentException("duration or interval can not less than zero")
    return flow {
        // With total 5 and step 2 the ticks are 5, 3, 1; zero is reached only when total divides
        // by step.
        for (i in total downTo 0 step step) {
            emit(i)
            // The delay also follows the last tick, so onFinish comes one full step after the
            // final onTick.
            delay((step * 1000).toLong())
        }
    }.onEach {
        onTick(it)
    }.onStart {
        onStart?.invoke()
    }.onCompletion {
        // only a normal completion counts as finished
        if (it == null) {
            onFinish?.invoke()
        }
    }.flowOn(Dispatchers.Default)
        .launchIn(scope)
}
