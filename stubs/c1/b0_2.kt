// Stand-in for c1.b0_2, the shortened androidx.compose.animation.core.EasingKt: a = FastOutSlowInEasing (the easing
// of the tab indicator animation it serves).
package c1

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

object b0_2 {
    @JvmStatic fun a(): Easing = FastOutSlowInEasing
}
