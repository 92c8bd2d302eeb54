// Stand-in for r1.f2_2, the shortened androidx.compose.material.TabRowDefaults: a = the object, whose b is
// Indicator(modifier, height, color); e = its stability flag ($stable) as the decompiled changed words use it.
package r1

import androidx.compose.ui.Modifier

class f2_2 private constructor() {
    fun b(modifier: Modifier?, height: Float, color: Long, composer: Any, changed: Int, mask: Int) =
        t1.CB.tabIndicator(modifier, height, color, mask, t1.cx(composer))

    companion object {
        @JvmField val a: f2_2 = f2_2()
        @JvmField val e: Int = 0
    }
}
