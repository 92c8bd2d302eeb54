/*
 * Handles a tap on a suggested keyword. It puts the keyword name into searchState and records it
 * in history, then acts on the keyword's type: type 2 opens a link and type 1 starts a wiki
 * search. Any other type only does the shared steps. A search-click event is logged at the end in
 * every case.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.Navigation
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.activity.navigateToAction
import java.util.Locale
import t1.w0_2
import app.mitavio.EventTracker

class KeywordClick(
    private val keywords: ChooseVaccineKeywords,
    private val fragment: WikiSearchFragment,
    private val view: ComposeView,
    private val searchState: w0_2<String>
) : () -> Unit {
    override fun invoke() {
        // This runs first so that history, the type 1 search and the tracking call all read the
        // keyword name back from searchState.
        LoadConfigs.setSearchText(searchState, keywords.getName())
        WikiSearchFragment.getViewModel(fragment).addSearchHistory(LoadConfigs.getSearchText(searchState))

        // Only types 1 and 2 are handled here; for other values the when does nothing and control
        // goes on to tracking.
        when (keywords.getType()) {
            // The app jump url is tried first. The web url is used only when the app url is empty
            // or lacks the scheme prefix. If neither fits, nothing opens.
            2 -> {
                // In-app links open in HomeActivity, otherwise a web url is shown
                if (keywords.getAppJumpUrl().isNotEmpty() && keywords.getAppJumpUrl().lowercase(Locale.ROOT).startsWith("yuemiaoapp://")) {
                    // The prefix check works on a Locale.ROOT lowercase copy, so a prefix in
                    // capitals still matches; the url that gets parsed is unchanged.
                    val intent = Intent("android.intent.action.VIEW")
                    intent.setClass(view.context, HomeActivity::class.java)
                    intent.data = Uri.parse(keywords.getAppJumpUrl())
                    ActivityUtils.startActivity(intent)
                } else if (keywords.getUrl().isNotEmpty() && keywords.getUrl().length > 1) {
                    val navController = Navigation.findNavController(view)
                    val bundle = Bundle()
                    bundle.putString("url", keywords.getUrl())
                    navigateToAction(navController, 2131364608, bundle)
                }
            }
            1 -> {
                val viewModel = WikiSearchFragment.getViewModel(fragment)
                val searchKeyword = LoadConfigs.getSearchText(searchState)
                val category = WikiSearchFragment.getSharedViewModel(fragment).getSelectedCategory().value
                // Type 1 passes 3 as the last argument, where LaunchSearch passes 0. A null
                // selected category becomes an empty string.
                viewModel.searchWiki(searchKeyword, category ?: "", 3)
            }
        }

        // The search text read here is the keyword name stored at the top, whatever branch ran.
        EventTracker.getInstance().trackSearchClick(
            LoadConfigs.getSearchText(searchState),
            "是",
            "选苗攻略",
            "内容",
            false,
            false
        )
    }
}
