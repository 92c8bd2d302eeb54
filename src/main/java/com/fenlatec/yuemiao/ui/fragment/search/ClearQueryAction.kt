/*
 * Zero-argument callback that empties the search query by writing an empty string into the shared
 * query state through HomeSearchContent.setQuery.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import on.a_2

class ClearQueryAction(private val query: MutableState<String>) : Lambda<Unit>(0), a_2<Unit> {
    override fun invoke() {
        clearQuery()
    }

    private fun clearQuery() {
        HomeSearchContent.setQuery(query, "")
    }
}
