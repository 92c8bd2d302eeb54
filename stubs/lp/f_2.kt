// Stand-in for lp.f_2, the shortened org.burnoutcrew.reorderable.ReorderableKt: b = Modifier.reorderable(state). In
// this replacement the drag is handled by detectReorderAfterLongPress (lp.a_2), so this leaves the modifier as is.
package lp

import androidx.compose.ui.Modifier

object f_2 {
    @JvmStatic fun b(modifier: Modifier, state: ReorderState): f2.g_2 = f2.mOut(f2.mIn(modifier))
}
