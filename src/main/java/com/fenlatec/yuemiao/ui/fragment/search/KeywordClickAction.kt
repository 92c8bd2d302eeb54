/*
 * Handles a tap on a suggested keyword. It disables searching and saves the keyword to history. It
 * then either runs a region-scoped search or follows the keyword's link, and always ends by
 * reporting a search event with the text in the input holder.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import app.util.AnalyticsReporter
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import app.navigation.AppNavigator

class KeywordClickAction(
    private val fragment: HomeSearchFragment,
    private val keyword: ChooseVaccineKeywords,
    private val composeView: ComposeView,
    private val searchEnabled: MutableState<Boolean>,
    private val inputHolder: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Search is switched off first, so the flag is already false while the search or
        // navigation below runs.
        setBoolean(searchEnabled, false)
        fragment.viewModel.saveHistory(keyword.name)
        // type 1 runs a search, type 2 opens an in-app link or else a web page
        run {
            when {
                keyword.type == 1 -> {
                    // Searches with the region code, or an empty string when no region is set,
                    // along with the fixed value 3 and the fragment's loading popup.
                    fragment.viewModel.search(
                        keyword.name,
                        RegionViewModel.getInstance().regionCodeOrEmpty,
                        3,
                        fragment.loadingPopupView
                    )
                }

                keyword.type == 2 -> {
                    if (keyword.appJumpUrl.isNotEmpty() && keyword.appJumpUrl.lowercase()
                            .startsWith("yuemiaoapp://")
                    ) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setClass(
                            composeView.context,
                            HomeActivity::class.java
                        )
                        intent.data = Uri.parse(keyword.appJumpUrl)
                        ActivityUtils.startActivity(intent)
                        return@run
                    }
                    // Without a matching app link, a URL of two or more characters opens the
                    // global web fragment. Other keyword types do nothing in this block.
                    if (keyword.url.isNotEmpty() && keyword.url.length > 1) {
                        val bundle =
                            Bundle()
                        bundle.putString("url", keyword.url)
                        AppNavigator.openWebFragment(R.id.globalWebFragment, bundle)
                    }
                }
            }
        }
        AnalyticsReporter.getInstance().reportSearch(
            getStateString(inputHolder),
            "是",
            "首页",
            "全部",
            false,
            false
        )
    }
}
