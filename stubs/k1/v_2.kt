// Stand-in for k1.v_2, the shortened androidx.compose.foundation.lazy.grid.LazyGridScope (first shrink's k1):
// d = items(count, key, span, contentType, itemContent)$default, b = item(key, span, contentType, content)$default
// (static forms); a real scope (sealed) is seen through i1.LazyGridScopeW.
@file:Suppress("UNCHECKED_CAST")

package k1

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import t1.composableIn

interface v_2 {
    /**
     * Both forms work only on an i1.LazyGridScopeW. Any other v_2 fails the cast with
     * ClassCastException, whereas the real default forms call the scope itself.
     */
    companion object {
        @JvmStatic
        fun d(scope: v_2, count: Int, key: Any?, span: Any?, contentType: Any?, itemContent: Any, mask: Int, unused: Any?) =
            (scope as i1.LazyGridScopeW).real.items(
                count,
                if (mask and 2 != 0) null else key as ((Int) -> Any)?,
                if (mask and 4 != 0) null else span as (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
                if (mask and 8 != 0 || contentType == null) { _: Int -> null } else contentType as (Int) -> Any?,
                composableIn<@Composable LazyGridItemScope.(Int) -> Unit>(itemContent),
            )

        @JvmStatic
        fun b(scope: v_2, key: Any?, span: Any?, contentType: Any?, content: Any, mask: Int, unused: Any?) =
            (scope as i1.LazyGridScopeW).real.item(
                if (mask and 1 != 0) null else key,
                if (mask and 2 != 0) null else span as (LazyGridItemSpanScope.() -> GridItemSpan)?,
                if (mask and 4 != 0) null else contentType,
                composableIn<@Composable LazyGridItemScope.() -> Unit>(content),
            )
    }
}
