// Stand-in for h1.a0_2, the shortened androidx.compose.foundation.lazy.LazyListScope (v.a0_2 in the second shrink):
// d / c = item(key, contentType, content)$default (static form), f = items(count, key, contentType, itemContent).
// The item contents are decompiled composable lambdas; LazyListScopeW hands them to the real scope.
@file:Suppress("UNCHECKED_CAST")

package h1

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import t1.composableIn

interface a0_2 : LazyListScope {
    /** items(count, key, contentType, itemContent) */
    fun f(count: Int, key: Any?, contentType: Any?, itemContent: Any)

    companion object {
        @JvmStatic fun d(scope: LazyListScope, key: Any?, contentType: Any?, content: Any, mask: Int, unused: Any?) =
            scope.item(
                if (mask and 1 != 0) null else key,
                if (mask and 2 != 0) null else contentType,
                composableIn<@Composable LazyItemScope.() -> Unit>(content),
            )

        @JvmStatic fun c(scope: LazyListScope, key: Any?, contentType: Any?, content: Any, mask: Int, unused: Any?) =
            d(scope, key, contentType, content, mask, unused)
    }
}

/** A real LazyListScope seen as a0_2. */
class LazyListScopeW(private val real: LazyListScope) : a0_2, LazyListScope by real {
    override fun f(count: Int, key: Any?, contentType: Any?, itemContent: Any) =
        real.items(count, key as ((Int) -> Any)?, (contentType ?: { _: Int -> null }) as (Int) -> Any?, composableIn<@Composable LazyItemScope.(Int) -> Unit>(itemContent))
}
