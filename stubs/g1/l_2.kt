// Stand-in for g1.l_2, the shortened androidx.compose.foundation.layout.BoxWithConstraintsScope (u.l_2 in the
// second shrink): a = maxWidth.
package g1

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import f2.alIn
import f2.g_2
import f2.mIn
import f2.mOut

interface l_2 : BoxWithConstraintsScope, i_2 {
    /** maxWidth (dp as Float) */
    fun a(): Float = maxWidth.value
}

/** A real BoxWithConstraintsScope seen as l_2. */
class BoxWithConstraintsScopeW(private val real: BoxWithConstraintsScope) : l_2, BoxWithConstraintsScope by real {
    override fun b(modifier: Modifier, alignment: Alignment): g_2 =
        mOut(with(real) { mIn(modifier).align(alIn(alignment)) })
}
