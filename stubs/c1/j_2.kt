// Stand-in for c1.j_2, the shortened androidx.compose.animation.core.AnimationSpecKt: i = tween(durationMillis,
// delayMillis, easing)$default.
package c1

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object j_2 {
    /**
     * Null easing gives FastOutSlowInEasing here; the library rejects null.
     */
    @JvmStatic fun i(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int, unused: Any?): TweenSpec<Any?> =
        tween(
            if (mask and 1 != 0) 300 else durationMillis,
            if (mask and 2 != 0) 0 else delayMillis,
            if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
        )
}
