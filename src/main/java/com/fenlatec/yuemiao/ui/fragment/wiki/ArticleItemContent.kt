/*
 * Renders one search-result row by picking a card composable from the current mode and giving it a
 * click action built from the row's item. The mode, search text and UI-state reference are shared
 * holders, so each action created here reads the values the screen holds at tap time. The fragment
 * goes only to the link action, which needs its context.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import kotlin.jvm.internal.Ref
import app.ui.wiki.ArticleItem
import app.ui.wiki.ClassItem
import app.ui.wiki.VideoItem
import app.ui.wiki.WikiSearchUiState

class ArticleItemContent(
    private val mode: MutableState<Long>,
    private val stateRef: Ref.ObjectRef<WikiSearchUiState>,
    private val view: ComposeView,
    private val searchText: MutableState<String>,
    private val fragment: WikiSearchFragment
) {
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int, vo: ChooseVaccineContentVo?) {
        // A null item renders nothing and leaves the slot empty.
        if (vo != null) {
            // Reading mode.value subscribes the row to mode changes. Any value other than 1, 2 or
            // 3 renders nothing; for example, mode 0 gives an empty row.
            when (mode.value) {
                1L -> ArticleItem(
                    data = vo,
                    onClick = ArticleClickAction(
                        vo = vo,
                        index = index,
                        stateRef = stateRef,
                        view = view,
                        searchText = searchText
                    )
                )

                2L -> VideoItem(
                    data = vo,
                    onClick = ArticleDetailAction(
                        stateRef = stateRef,
                        vo = vo,
                        view = view,
                        searchText = searchText
                    )
                )

                3L -> ClassItem(
                    data = vo,
                    onClick = ArticleLinkAction(
                        stateRef = stateRef,
                        vo = vo,
                        searchText = searchText,
                        fragment = fragment
                    )
                )

                else -> Unit
            }
        }
    }
}
