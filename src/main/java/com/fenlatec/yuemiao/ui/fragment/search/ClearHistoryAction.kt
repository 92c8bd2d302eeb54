/*
 * Clears the search history both in the UI state held by the shared reference and in the persisted
 * store under the same key.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import com.fenlatec.yuemiao.App
import kotlin.jvm.internal.Ref
import app.ui.search.HomeSearchUiState

class ClearHistoryAction(
    private val uiStateRef: Ref.ObjectRef<HomeSearchUiState>
) : () -> Unit {
    override fun invoke() {
        uiStateRef.element.history.clear()
        App.storage().putString("HomeSearchHistory", "")
    }
}
