// Stand-in for i1.y_2, the shortened androidx.compose.foundation.lazy.grid.LazyGridScope (the real one is sealed,
// so a value wraps it):
// d = item(key, span, contentType, content), a = items(count, key, span, contentType, itemContent).
@file:Suppress("UNCHECKED_CAST")

package i1

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import t1.composableIn

interface y_2 {
    fun d(key: Any?, span: Any?, contentType: Any?, content: Any)

    fun a(count: Int, key: Any?, span: Any?, contentType: Any?, itemContent: Any)
}

/** A real LazyGridScope seen as y_2 (also as k1.v_2 of the other shrink). */
class LazyGridScopeW(@JvmField val real: LazyGridScope) : y_2, k1.v_2 {
    override fun d(key: Any?, span: Any?, contentType: Any?, content: Any) =
        real.item(key, span as (LazyGridItemSpanScope.() -> GridItemSpan)?, contentType, composableIn<@Composable LazyGridItemScope.() -> Unit>(content))

    override fun a(count: Int, key: Any?, span: Any?, contentType: Any?, itemContent: Any) =
        real.items(
            count, key as ((Int) -> Any)?, span as (LazyGridItemSpanScope.(Int) -> GridItemSpan)?, (contentType ?: { _: Int -> null }) as (Int) -> Any?,
            composableIn<@Composable LazyGridItemScope.(Int) -> Unit>(itemContent),
        )
}
