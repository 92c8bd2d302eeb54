// Stand-in for g1.i_2, the shortened androidx.compose.foundation.layout.BoxScope: b = align (instance).
package g1

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import f2.alIn
import f2.g_2
import f2.mIn
import f2.mOut

interface i_2 : BoxScope {
    /** align(alignment) */
    fun b(modifier: Modifier, alignment: Alignment): g_2
}

/** A real BoxScope seen as i_2. */
open class BoxScopeW(private val real: BoxScope) : i_2, BoxScope by real {
    override fun b(modifier: Modifier, alignment: Alignment): g_2 =
        mOut(with(real) { mIn(modifier).align(alIn(alignment)) })
}
