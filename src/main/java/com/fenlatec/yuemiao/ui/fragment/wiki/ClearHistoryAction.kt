/*
 * Clears the search history in the in-memory UI state and also overwrites the persisted history
 * entry with an empty string.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import app.wiki.WikiSearchUiState
import wiki.searchHistoryKey
import com.fenlatec.yuemiao.App
import kotlin.jvm.internal.Ref

class ClearHistoryAction(private val state: Ref.ObjectRef<WikiSearchUiState>) : () -> Unit {

    override fun invoke() = clearHistory()

    private fun clearHistory() {
        state.element.history.clear()
        App.kvStore.put(searchHistoryKey, "")
    }
}
