/*
 * Runs when a suggestion row is tapped, acting on the tapped text and the suggestion's own type
 * without asking the server again. The text is saved to history first. Types 0 and 1 then start a
 * search with the current region code, and type 2 opens either an app-scheme link in HomeActivity
 * or a web page. An analytics event is sent in every case.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import app.util.AnalyticsReporter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.AnnotatedString
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import app.navigation.AppNavigator

class SuggestionClickAction(
    private val fragment: HomeSearchFragment,
    private val text: AnnotatedString,
    private val keywords: ChooseVaccineKeywords,
    private val view: ComposeView,
    private val loading: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        StateStringHelper.setBoolean(loading, false)
        fragment.viewModel.saveHistory(text.toString())

        // Any other type skips navigation but still records history and analytics.
        when (keywords.type) {
            // Passes 3 where keywordSearch passes 2 in the same argument position.
            0, 1 -> {
                fragment.viewModel.search(
                    text.toString(),
                    RegionViewModel.instance.regionCodeOrEmpty,
                    3,
                    fragment.loadingPopupView
                )
            }

            2 -> {
                // links with the app's own scheme are opened inside HomeActivity
                if (keywords.appJumpUrl.isNotEmpty() && keywords.appJumpUrl.lowercase()
                        .startsWith("yuemiaoapp://")
                ) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setClass(view.context, HomeActivity::class.java)
                    intent.data = Uri.parse(keywords.appJumpUrl)
                    ActivityUtils.startActivity(intent)
                } else {
                    // A url shorter than two characters, such as "a", opens nothing.
                    if (keywords.url.isNotEmpty() && keywords.url.length > 1) {
                        val bundle = Bundle()
                        bundle.putString("url", keywords.url)
                        AppNavigator.openWebFragment(
                            R.id.action_home_search_top_to_web,
                            bundle
                        )
                    }
                }
            }
        }
        // The last two flags are the reverse of keywordSearch, which passes true then false.
        AnalyticsReporter.instance.reportSearch(
            text.toString(),
            "否",
            "首页",
            "全部",
            false,
            true
        )
    }
}
