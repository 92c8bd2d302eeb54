/*
 * Handles a tap on a suggested keyword. It hides the suggestion list, saves the keyword to search
 * history, and then acts according to the keyword's type: type 1 runs a wiki search, and type 2
 * opens either an app deep link or a web URL. A tracking event is sent afterwards whatever the
 * type.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.activity.navigateToAction
import app.mitavio.EventTracker
import t1.w0_2

class KeywordClickHandler(
    private val fragment: HomeSearchFragment,
    private val keywords: ChooseVaccineKeywords,
    private val view: ComposeView,
    private val showState: w0_2<Boolean>,
    private val keywordState: w0_2<String>
) : () -> Unit {
    override fun invoke() {
        handleKeywordClick()
    }

    private fun handleKeywordClick() {
        // The list is hidden before any search or navigation starts.
        setShowState(showState, false)
        // History is saved for every type, including types that match neither branch below.
        fragment.homeViewModel.addSearchHistory(keywords.name)
        when (keywords.type) {
            1 -> {
                val keyword = fragment.searchViewModel.keywordLiveData.value ?: ""
                // The tapped keyword's name is sent together with the keyword currently typed in
                // the search box. The loading popup is passed in so the view model can show it
                // while the search runs.
                fragment.homeViewModel.searchWiki(
                    keywords.name,
                    keyword,
                    3,
                    fragment.loadingPopupView
                )
            }
            2 -> {
                if (keywords.appJumpUrl.isNotEmpty() && keywords.appJumpUrl.lowercase()
                        .startsWith("yuemiaoapp://")
                ) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The intent is pinned to HomeActivity, so the deep link is handled inside
                    // this app rather than resolved by the system.
                    intent.setClass(view.context, HomeActivity::class.java)
                    intent.data = Uri.parse(keywords.appJumpUrl)
                    ActivityUtils.startActivity(intent)
                } else if (keywords.url.isNotEmpty() && keywords.url.length > 1) {
                    view.findNavController().navigateToAction(2131364608, Bundle().apply { putString("url", keywords.url) })
                }
            }
        }
        // Sent after the navigation or search call returns, with two false flags for every type.
        EventTracker.getInstance().trackEvent201(
            getKeyword(keywordState),
            "是",
            "首页",
            "全部",
            false,
            false
        )
    }
}
