/*
 * Handles a tap on one community search result. It switches on the item's type and navigates from
 * the ComposeView's NavController to either a topic detail or a post detail destination. It then
 * reports the click to analytics with the keyword and the search-state flags. The report runs for
 * every item, including types the switch does not match.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.config.ServerConfig
import app.ui.search.HomeSearchUiState
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.UgcSearch
import kotlin.jvm.internal.Ref

class UgcItemClickAction(
    private val item: UgcSearch.Item,
    private val view: ComposeView,
    private val uiState: Ref.ObjectRef<HomeSearchUiState>,
    private val keywordState: MutableState<String>,
) : () -> Unit {

    override fun invoke() {
        // Types other than 1 and 2 match no branch, so they navigate nowhere but still reach the
        // analytics call.
        when (item.type) {
            // 话题
            1 -> {
                view.findNavController().navigate(
                    R.id.navigation_topic_detail,
                    Bundle().apply {
                        putLong("topicId", item.id)
                        putString("topicName", item.topicName)
                    }
                )
            }

            // 帖子
            2 -> {
                view.findNavController().navigate(
                    R.id.navigation_community_detail,
                    Bundle().apply {
                        // The URL template holds "123456" where the item id goes
                        putString(
                            "url",
                            ServerConfig.messageUrlTemplate.replace("123456", item.id.toString()) + "&anchor=comment"
                        )
                    },
                )
            }
        }
        // uiState.element is read at tap time, not when the action was built, so the flags
        // reported are whatever state the Ref holds when the user taps.
        AnalyticsReporter.getInstance().reportSearchResultClickWithFlag(
            StateStringHelper.stateValue(keywordState),
            uiState.element.useRecommend,
            "首页",
            "社区",
            uiState.element.useHistory,
            uiState.element.useLink,
        )
    }
}
