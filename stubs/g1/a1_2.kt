// Stand-in for g1.a1_2, the shortened androidx.compose.foundation.layout.RowScopeInstance: a = INSTANCE.
package g1

import androidx.compose.foundation.layout.RowScope

class a1_2 private constructor(real: RowScope) : z0_2 by RowScopeW(real) {
    companion object {
        @JvmField val a: a1_2 = a1_2(t1.CB.rowScopeInstance() as RowScope)
    }
}
