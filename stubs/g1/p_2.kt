// Stand-in for g1.p_2, the shortened androidx.compose.foundation.layout.ColumnScopeInstance: a = INSTANCE.
package g1

import androidx.compose.foundation.layout.ColumnScope

class p_2 private constructor(real: ColumnScope) : o_2 by ColumnScopeW(real) {
    companion object {
        @JvmField val a: p_2 = p_2(t1.CB.columnScopeInstance() as ColumnScope)
    }
}
