/*
 * Clears the in-memory search history held by the shared UI state, then overwrites its cached copy
 * under historyTag with an empty string.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import app.ui.wiki.historyTag
import app.ui.wiki.WikiSearchUiState
import com.fenlatec.yuemiao.App
import kotlin.jvm.internal.Ref

class ClearSearchAction(
    private val uiState: Ref.ObjectRef<WikiSearchUiState>,
) : Function0<Unit> {
    override fun invoke() {
        uiState.element.history.clear()
        App.cache().putString(
            historyTag,
            "",
        )
    }
}
