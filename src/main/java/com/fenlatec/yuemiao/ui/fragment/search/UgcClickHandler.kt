/*
 * Handles a tap on a community search result. Type 1 items open the topic detail screen using the
 * topic's id and name. Type 2 items open a web page whose URL is built from a server template and
 * the item's id. In every case, a tracking event tagged as community is sent afterwards.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.mitavio.EventTracker
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.UgcSearch
import app.config.AppConfig
import kotlin.jvm.internal.Ref
import app.ui.search.HomeSearchUIState

class UgcClickHandler(
    private val item: UgcSearch.Item,
    private val view: ComposeView,
    private val uiState: Ref.ObjectRef<HomeSearchUIState>,
    private val keywordState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        openUgcItem()
    }

    private fun openUgcItem() {
        when (item.type) {
            // topicId is stored as a Long and topicName as a String, so the destination must read
            // them with those exact keys and types.
            1 -> view.findNavController()
                .navigate(
                    R.id.topicDetailFragment, Bundle().apply {
                        putLong("topicId", item.id)
                        putString("topicName", item.topicName)
                    }
                )
            // The URL comes from messageUrlTemplate. Every occurrence of "123456" in it is
            // replaced by the item id, and "&anchor=comment" is appended. Example: id 42 turns
            // "...123456..." into "...42...&anchor=comment". The "&" assumes the template already
            // has a query part.
            2 -> view.findNavController()
                .navigate(
                    R.id.levelText, Bundle().apply {
                        putString(
                            "url", app.config.ServerConfig.messageUrlTemplate.replace(
                                "123456",
                                item.id.toString()
                            ) + "&anchor=comment"
                        )
                    }
                )
        }
        // Types other than 1 and 2 skip navigation but still reach this event. The keyword and
        // flags are read when the tap happens.
        EventTracker.getInstance().trackEvent202Flagged(
            getKeyword(keywordState),
            uiState.element.useRecommend,
            "首页",
            "社区",
            uiState.element.useHistory,
            uiState.element.useLink
        )
    }
}
