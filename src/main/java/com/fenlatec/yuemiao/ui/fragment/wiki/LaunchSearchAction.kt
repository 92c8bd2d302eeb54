/*
 * Runs a keyword search in the given coroutine scope. It sets the shared search text, asks the
 * service how the keyword should be handled and, on success, records it in history. It then either
 * searches wiki content or jumps straight to an app link or a web page, and finally logs a
 * tracking event. A failed response only shows its message as a toast, with no history entry and
 * no event.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.mitavio.EventTracker
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.activity.navigateToAction
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchSearchAction(
    private val scope: CoroutineScope,
    private val keyword: String,
    private val searchString: MutableState<String>,
    private val fragment: WikiSearchFragment,
    private val view: ComposeView,
) : () -> Unit {

    override fun invoke() = launchSearch()

    private fun launchSearch() {
        scope.launch {
            // The text is set before the request, so the keyword stays in the search field even if
            // the request fails.
            searchString.value = keyword
            val response = App.yueMiaoService.searchKeywords(keyword, 2)
            if (response.ok) {
                if (response.data == null) {
                    // A successful reply with no data is treated as type 1, which falls back to an
                    // ordinary content search.
                    response.data = ChooseVaccineKeywords(type = 1)
                }

                fragment.wikiSearchViewModel.addSearchHistory(searchString.value)

                when (response.data!!.type) {
                    1 -> {
                        // A null selected keyword is passed on as an empty string.
                        val selectedKeyword: String? = fragment.searchStateOf().keywordState.value
                        fragment.wikiSearchViewModel.searchWiki(searchString.value, selectedKeyword ?: "", 2)
                    }

                    2 -> {
                        // 直接返回结果，不想搜索文章了
                        if (response.data!!.appJumpUrl.isNotEmpty() && response.data!!.appJumpUrl.lowercase()
                                .startsWith("yuemiaoapp://")
                        ) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.setClass(view.context, HomeActivity::class.java)
                            intent.data = Uri.parse(response.data!!.appJumpUrl)
                            ActivityUtils.startActivity(intent)
                        } else if (response.data!!.url.isNotEmpty() && response.data!!.url.length > 1) {
                            view.findNavController().navigateToAction(R.id.webFragment, Bundle().also {
                                it.putString("url", response.data!!.url)
                            })
                        }
                    }

                    else -> {}
                }

                // This event is sent after every successful reply, whatever branch ran above.
                EventTracker.getInstance()
                    .trackEvent201(searchString.value, "否", "选苗攻略", "内容", true, false)
            } else {
                showCustomToast(response.msg)
            }
        }
    }
}
