// Stand-in for g1.z0_2, the shortened androidx.compose.foundation.layout.RowScope (u.z0_2 in the second shrink):
// b = align (instance), c = weight$default (static form of the default-argument call).
package g1

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import f2.alIn
import f2.g_2
import f2.mIn
import f2.mOut

interface z0_2 : RowScope {
    /** align(alignment) */
    fun b(modifier: Modifier, alignment: Alignment.Vertical): g_2

    companion object {
        /** weight(weight, fill) with the defaults masked in [mask] (bit 1: fill = true). */
        @JvmStatic
        fun c(scope: RowScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, unused: Any?): g_2 =
            mOut(with(scope) { mIn(modifier).weight(weight, if (mask and 2 != 0) true else fill) })
    }
}

/** A real RowScope seen as z0_2. */
class RowScopeW(private val real: RowScope) : z0_2, RowScope by real {
    override fun b(modifier: Modifier, alignment: Alignment.Vertical): g_2 =
        mOut(with(real) { mIn(modifier).align(alIn(alignment)) })
}
