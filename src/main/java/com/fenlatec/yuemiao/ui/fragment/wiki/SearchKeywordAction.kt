/*
 * Handles a search for a given keyword. Inside a coroutine it sets the search text and asks the
 * server how the keyword should be treated. Depending on the answer it either runs a view model
 * search, opens an in-app link or opens a web page, and then reports the search. A failed response
 * only shows the server's message as a toast. Here the server lookup comes before any search, and
 * the search uses source 2.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import app.navigation.AppNavigator
import app.network.YueMiaoNetwork
import app.util.AnalyticsReporter
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.fragment.showToast
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SearchKeywordAction(
    private val scope: CoroutineScope,
    private val keyword: String,
    private val state: MutableState<String>,
    private val fragment: WikiSearchFragment,
    private val view: ComposeView,
) : Function0<Unit> {
    override fun invoke() {
        // The network call suspends, so the work runs in the supplied scope and invoke returns at
        // once.
        scope.launch {
            SearchKeywords.setKeyword(
                target = state,
                keyword = keyword,
            )
            YueMiaoNetwork.service.searchKeywords(
                name = keyword,
                2,
            ).run {
                if (ok) {
                    // A successful response with no data is treated as a type 1 keyword, so it
                    // falls through to an ordinary search.
                    if (data == null) {
                        data = ChooseVaccineKeywords(
                            type = 1,
                        )
                    }
                    // The view model receives the search text only after a successful response,
                    // never on failure.
                    fragment.wikiSearchViewModel.updateSearchString(
                        SearchKeywords.keywordOf(state),
                    )
                    // Types other than 1 or 2 skip both the search and the navigation but still
                    // reach the report below.
                    data?.apply {
                        when (type) {
                            1 -> {
                                fragment.wikiSearchViewModel.search(
                                    keyword = SearchKeywords.keywordOf(state),
                                    regionCode = RegionViewModel.instance.regionCode,
                                    source = 2,
                                )
                            }

                            2 -> {
                                // In-app deep links open in HomeActivity; other links open in the web page
                                if (appJumpUrl.isNotEmpty() &&
                                    appJumpUrl.lowercase().startsWith(
                                        "yuemiaoapp://",
                                    )
                                ) {
                                    Intent(Intent.ACTION_VIEW).apply {
                                        setClass(view.context, HomeActivity::class.java)
                                        // Here data is the Intent's data property, because the
                                        // Intent's apply receiver shadows the response's data.
                                        data = Uri.parse(appJumpUrl)
                                    }.let {
                                        ActivityUtils.startActivity(it)
                                    }
                                } else {
                                    // A URL of one character is ignored, so nothing opens in that
                                    // case.
                                    if (url.isNotEmpty() && url.length > 1) {
                                        Bundle().apply {
                                            putString("url", url)
                                        }.let {
                                            AppNavigator.openWebFragment(
                                                R.id.web_fragment,
                                                it,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // This runs for every successful response and flags the search as coming
                        // from history or a recommendation.
                        AnalyticsReporter.instance.reportSearch(
                            key = SearchKeywords.keywordOf(state),
                            point = "否",
                            tabName = "选苗攻略",
                            type = "内容",
                            isHistoryOrRecommended = true,
                            false,
                        )
                    }
                } else {
                    // On failure the server message is shown, and the search text set above is
                    // left as it is.
                    showToast(msg)
                }
            }
        }
    }
}
