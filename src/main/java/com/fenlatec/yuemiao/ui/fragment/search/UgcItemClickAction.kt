/*
 * Handles a tap on a community search result. Type 1 opens the topic detail screen with the topic
 * id and name in a bundle. Type 2 opens the web fragment on a post URL built from a server
 * template, and other types navigate nowhere. A search-result click of the community kind is
 * reported afterwards in all cases.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.UgcSearch
import app.config.ServerConfig
import kotlin.jvm.internal.Ref
import app.ui.search.HomeSearchUiState

class UgcItemClickAction(
    private val item: UgcSearch.Item,
    private val composeView: ComposeView,
    private val uiState: Ref.ObjectRef<HomeSearchUiState>,
    private val indexKeyword: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // type 1 opens a topic, type 2 opens the post page at its comments
        when {
            item.type == 1 -> {
                val controller = composeView.findNavController()
                val bundle = Bundle().apply {
                    putLong("topicId", item.id)
                    putString("topicName", item.topicName)
                }
                controller.navigate(R.id.communityTopicDetailFragment, bundle)
            }

            item.type == 2 -> {
                val controller = composeView.findNavController()
                // the URL template holds "123456" where the item id goes
                val url =
                    ServerConfig.messageUrlTemplate.replace("123456", item.id.toString()) +
                        "&anchor=comment"
                val bundle = Bundle().apply {
                    putString("url", url)
                }
                controller.navigate(R.id.globalWebFragment, bundle)
            }
        }
        // This runs after navigation, with the flags read from the UI state at tap time.
        val reporter = AnalyticsReporter.getInstance()
        val keyword = getStateString(indexKeyword)
        val useRecommend = uiState.element.useRecommend
        reporter.reportSearchResultClickWithFlag(
            keyword,
            useRecommend,
            "首页",
            "社区",
            uiState.element.useHistory,
            uiState.element.useLink
        )
    }
}
