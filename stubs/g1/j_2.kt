// Stand-in for g1.j_2, the shortened androidx.compose.foundation.layout.BoxScopeInstance: a = INSTANCE.
package g1

import androidx.compose.foundation.layout.BoxScope

class j_2 private constructor(real: BoxScope) : i_2 by BoxScopeW(real) {
    companion object {
        @JvmField val a: j_2 = j_2(t1.CB.boxScopeInstance() as BoxScope)
    }
}
