// Stand-in for g1.o_2, the shortened androidx.compose.foundation.layout.ColumnScope (u.o_2 in the second
// shrink): b = align (instance; c in the second shrink), c = weight$default (static form of the default-argument call).
package g1

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import f2.alIn
import f2.g_2
import f2.mIn
import f2.mOut

interface o_2 : ColumnScope {
    /** align(alignment) */
    fun b(modifier: Modifier, alignment: Alignment.Horizontal): g_2

    /** align(alignment), the second shrink's name */
    fun c(modifier: Modifier, alignment: Alignment.Horizontal): g_2 = b(modifier, alignment)

    companion object {
        /** weight(weight, fill) with the defaults masked in [mask] (bit 1: fill = true). */
        @JvmStatic
        fun c(scope: ColumnScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, unused: Any?): g_2 =
            mOut(with(scope) { mIn(modifier).weight(weight, if (mask and 2 != 0) true else fill) })
    }
}

/** A real ColumnScope seen as o_2. */
class ColumnScopeW(private val real: ColumnScope) : o_2, ColumnScope by real {
    override fun b(modifier: Modifier, alignment: Alignment.Horizontal): g_2 =
        mOut(with(real) { mIn(modifier).align(alIn(alignment)) })
}
