// Stand-in for c1.c_2, the shortened androidx.compose.animation.core.AnimateAsStateKt: c = animateDpAsState(target,
// animationSpec, label, finishedListener); the state hands out v3.g_2.
package c1

import androidx.compose.runtime.State

object c_2 {
    @JvmStatic
    fun c(target: Float, spec: Any?, label: String?, finishedListener: Any?, composer: Any, changed: Int, mask: Int): State<v3.g_2> =
        t1.CB.animateDp(target, spec, label, finishedListener, mask, t1.cx(composer))
}
