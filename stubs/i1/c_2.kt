// Stand-in for i1.c_2, the shortened androidx.compose.foundation.lazy.grid.GridItemSpan: a = box-impl.
package i1

import androidx.compose.foundation.lazy.grid.GridItemSpan

object c_2 {
    @JvmStatic fun a(span: Long): GridItemSpan = GridItemSpan(span.toInt())
}
