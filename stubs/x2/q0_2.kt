// Stand-in for x2.q0_2, the shortened androidx.compose.ui.layout.OnRemeasuredModifierKt (k1.q0_2 in the second
// shrink): a = onSizeChanged; the callback of the decompiled code takes v3.o_2 (the IntSize).
@file:Suppress("UNCHECKED_CAST")

package x2

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged

object q0_2 {
    @JvmStatic fun a(modifier: Modifier, onSizeChanged: Any): f2.g_2 =
        f2.mOut(f2.mIn(modifier).onSizeChanged { (onSizeChanged as Function1<Any?, Any?>)(v3.o_2.of(it)) })
}
