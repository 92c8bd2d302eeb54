// Stand-in for r1.c1_2, the shortened androidx.compose.material.ProgressIndicatorKt: a = LinearProgressIndicator(
// progress, modifier, color, backgroundColor, strokeCap).
package r1

import androidx.compose.ui.Modifier

object c1_2 {
    @JvmStatic
    fun a(progress: Float, modifier: Modifier?, color: Long, backgroundColor: Long, strokeCap: Int, composer: Any, changed: Int, mask: Int) =
        t1.CB.linearProgress(progress, modifier, color, backgroundColor, strokeCap, mask, t1.cx(composer))
}
