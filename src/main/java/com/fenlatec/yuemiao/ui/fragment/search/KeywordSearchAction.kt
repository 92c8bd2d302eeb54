/*
 * Click callback that searches for one keyword on the given coroutine scope and acts on the
 * server's answer. The launched block clears the loading flag, calls keywordsSearch with the
 * keyword and 1, and on success records the keyword in search history. It then runs a wiki search
 * for type 1, or opens an app link or a web page for type 2, and finally tracks an event; a failed
 * response only shows its message as a toast.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import ao.h_2
import ao.o0_2
import app.mitavio.EventTracker
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.activity.navigateToAction
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import on.a_2
import pn.q_2
import q5.c0_2
import t1.w0_2

class KeywordSearchAction(
    private val coroutineScope: o0_2,
    private val keyword: String,
    private val loading: w0_2<Boolean>,
    private val fragment: HomeSearchFragment,
    private val view: ComposeView,
    private val query: w0_2<String>
) : q_2<Unit>(0), a_2<Unit> {
    override fun invoke() {
        launchSearch()
    }

    private fun launchSearch() {
        val search: suspend o0_2.() -> Unit = {
            HomeSearchContent.setLoading(loading, false)
            val resp = App.apiService().keywordsSearch(keyword, 1)
            if (resp.ok) {
                // Missing data falls back to a default entry of type 1
                if (resp.data == null) {
                    resp.data = ChooseVaccineKeywords(type = 1)
                }
                // History is updated before the type is checked, so every successful response
                // records the keyword, even one whose type matches neither branch.
                HomeSearchFragment.homeViewModelOf(fragment).addSearchHistory(keyword)
                val data = resp.data
                when (data.type) {
                    1 -> {
                        HomeSearchFragment.homeViewModelOf(fragment).searchWiki(keyword, HomeSearchFragment.searchViewModelOf(fragment).keywordLiveData().f().orEmpty(), 2, HomeSearchFragment.loadingPopupViewOf(fragment))
                    }
                    2 -> run jump@{
                        if (data.appJumpUrl.isNotEmpty()) {
                            // The lowercased copy is only used for the prefix test, so the intent
                            // still carries appJumpUrl in its original case; a match returns from
                            // the jump block and the web fallback is skipped.
                            val appJumpUrl = data.appJumpUrl.lowercase()
                            if (appJumpUrl.startsWith("yuemiaoapp://")) {
                                val intent = Intent("android.intent.action.VIEW")
                                intent.setClass(view.getContext(), HomeActivity::class.java)
                                intent.setData(Uri.parse(data.appJumpUrl))
                                ActivityUtils.startActivity(intent)
                                return@jump
                            }
                        }
                        // Only a url of two or more characters opens the web destination, where it
                        // is passed in the bundle under the key "url".
                        if (data.url.isNotEmpty() && data.url.length > 1) {
                            navigateToAction(c0_2.a(view), R.id.action_home_search_top_to_web, Bundle().apply {
                                putString("url", data.url)
                            })
                        }
                    }
                }
                // The event is tracked after every branch, with the current query text rather than
                // the keyword that was searched.
                EventTracker.getInstance().trackEvent201(HomeSearchContent.getQuery(query), "否", "首页", "全部", true, false)
            } else {
                showCustomToast(resp.msg)
            }
        }
        h_2.d(coroutineScope, null, null, search, 3, null)
    }
}
