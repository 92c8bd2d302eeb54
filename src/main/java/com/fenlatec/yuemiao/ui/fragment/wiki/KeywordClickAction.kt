/*
 * Runs when a suggested keyword is tapped. The keyword's name becomes the search text and is
 * passed to the view model, and the keyword's type picks what happens next. Type 1 starts a search
 * with source 3, and type 2 opens a link. Other types do nothing beyond the text update. A search
 * event is reported afterwards in every case.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import app.navigation.AppNavigator
import app.util.AnalyticsReporter
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.viewmodel.RegionViewModel

class KeywordClickAction(
    private val keywords: ChooseVaccineKeywords,
    private val fragment: WikiSearchFragment,
    private val view: ComposeView,
    private val state: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        // The state is written before the view model and the analytics call read it back through
        // keywordOf.
        SearchKeywords.setKeyword(
            target = state,
            keyword = keywords.name,
        )
        fragment.wikiSearchViewModel.updateSearchString(
            SearchKeywords.keywordOf(state),
        )
        keywords.apply {
            when (type) {
                1 -> {
                    fragment.wikiSearchViewModel.search(
                        keyword = SearchKeywords.keywordOf(state),
                        regionCode = RegionViewModel.instance.regionCode,
                        source = 3,
                    )
                }

                // The scheme check lowercases the URL, so the prefix matches in any letter case,
                // but the URL is parsed exactly as given.
                2 -> {
                    // In-app deep links open in HomeActivity; other links open in the web page
                    if (appJumpUrl.isNotEmpty() &&
                        appJumpUrl.lowercase().startsWith("yuemiaoapp://")
                    ) {
                        Intent(Intent.ACTION_VIEW).apply {
                            setClass(view.context, HomeActivity::class.java)
                            data = Uri.parse(keywords.appJumpUrl)
                        }.let {
                            ActivityUtils.startActivity(it)
                        }
                    } else {
                        // Only a URL longer than one character opens the web fragment; otherwise
                        // nothing opens for this keyword.
                        if (url.isNotEmpty() && url.length > 1) {
                            Bundle().apply {
                                // The web fragment receives the address under the key url.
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
        }
        // This report always marks the search as coming from neither history nor a recommendation.
        AnalyticsReporter.instance.reportSearch(
            key = SearchKeywords.keywordOf(state),
            point = "是",
            tabName = "选苗攻略",
            type = "内容",
            isHistoryOrRecommended = false,
            false,
        )
    }
}
