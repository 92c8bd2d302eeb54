// Stand-in for k2.q0_2, the shortened androidx.compose.ui.graphics.Outline; a_2 = Outline.Generic(path).
package k2

import androidx.compose.ui.graphics.Outline

open class q0_2(@JvmField val real: Outline) {
    class a_2(path: o_2) : q0_2(Outline.Generic(path.real))
}
