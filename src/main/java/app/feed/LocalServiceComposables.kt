/*
 * Defines four composable lambdas for lazy-list items, each calling one state helper: a full-width
 * loading state or empty state padded 120 dp from the top, or a loading footer or a no-more
 * footer.
 */
package app.feed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 本地服务列表的 Composable 列表项
 */
object LocalServiceComposables {

    val spacerLambda: @Composable LazyItemScope.() -> Unit = {
        showLoadingState(Modifier.fillMaxWidth().padding(top = 120.dp))
    }

    /**
     * Uses the same 120 dp top padding as the loading state, so both states start at the same
     * height.
     */
    val emptyTextLambda: @Composable LazyItemScope.() -> Unit = {
        showEmptyState(Modifier.fillMaxWidth().padding(top = 120.dp), "暂无本地服务")
    }

    val actionLambda: @Composable LazyItemScope.() -> Unit = {
        showLoadingFooter()
    }

    val contentLambda: @Composable LazyItemScope.() -> Unit = {
        showNoMoreFooter()
    }
}
