/*
 * Emits the article cards for one paged search result inside a lazy list item, one horizontally
 * padded box per article row. Each card gets its own ChooseVaccineClickAction, built from that
 * article plus the shared ComposeView, UI-state holder and keyword state.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import app.ui.search.HomeSearchUiState
import app.ui.wiki.ArticleItem
import com.fenlatec.yuemiao.network.bean.HomeSearchResult
import kotlin.jvm.internal.Ref

class ArticleItemsRenderer(
    private val view: ComposeView,
    private val uiState: Ref.ObjectRef<HomeSearchUiState>,
    private val keywordState: MutableState<String>,
) {
    @Composable
    fun LazyItemScope.renderArticle(result: HomeSearchResult?) {
        // A null result, null articles or null rows emit nothing. All rows of one page are
        // composed inside the same lazy item, not as separate lazy entries, so they are laid out
        // and recomposed together.
        result?.articles?.rows?.forEach { articleVO ->
            Box(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                ArticleItem(
                    articleVO,
                    ChooseVaccineClickAction(
                        articleVO,
                        view,
                        uiState,
                        keywordState
                    )
                )
            }
        }
    }
}
