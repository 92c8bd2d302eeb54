/*
 * Handles the keyboard search action for the search field by choosing among three cases. If the
 * user typed text, it is searched directly after the suggestion list is emptied. If the field is
 * empty but the fragment has a keyword (the same keyword the placeholder shows), the server
 * classifies that keyword, and it is then searched or opened as a link. If neither has text, a
 * toast asks for a keyword. Unlike keywordSearch, the keyword path here saves no history, sends no
 * analytics and shows nothing when the reply fails.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.fragment.ToastUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.navigation.AppNavigator
import app.network.YueMiaoNetwork

class SearchActionListener(
    private val fragment: HomeSearchFragment,
    private val scope: CoroutineScope,
    private val keywordState: MutableState<String>,
    private val resultState: MutableState<List<ChooseVaccineKeywords>>,
    private val view: ComposeView,
    private val keepInvisible: MutableState<Boolean>,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(actionScope: KeyboardActionScope) {
        val keyword0 = StateStringHelper.getText(keywordState)
        // Text in the field takes priority over the fragment keyword.
        if (keyword0.isNotEmpty()) {
            StateStringHelper.setKeywords(resultState, emptyList())
            fragment.search(
                StateStringHelper.getText(keywordState),
                popupView = fragment.loadingPopupView
            )
        } else if (fragment.keyword.isNotEmpty()) {
            // The lookup is a suspend network call, so it runs in the given scope rather than
            // inside the keyboard callback.
            scope.launch {
                val keyword = fragment.keyword
                val list = YueMiaoNetwork.getService().searchKeywords(keyword, 1)
                if (list.ok) {
                    // No data is treated as type 1, which falls back to a plain search on the
                    // fragment keyword.
                    if (list.data == null) {
                        list.data = ChooseVaccineKeywords(type = 1)
                    }
                    // Types other than 1 and 2 leave the screen unchanged.
                    when ((list.data as ChooseVaccineKeywords).type) {
                        1 -> {
                            // Suggestions are suppressed first, so the word now put in the field
                            // does not set off a list over the results.
                            StateStringHelper.setBoolean(keepInvisible, false)
                            fragment.search(
                                fragment.keyword,
                                popupView = fragment.loadingPopupView
                            )
                        }
                        2 -> {
                            // links with the app's own scheme are opened inside HomeActivity
                            if (list.data!!.appJumpUrl.isNotEmpty() && list.data!!.appJumpUrl.lowercase().startsWith("yuemiaoapp://")) {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.setClass(view.context, HomeActivity::class.java)
                                intent.data = Uri.parse(list.data!!.appJumpUrl)
                                ActivityUtils.startActivity(intent)
                            } else {
                                // A url shorter than two characters, such as "a", is ignored, so
                                // that reply does nothing.
                                if (list.data!!.url.isNotEmpty() && list.data!!.url.length > 1) {
                                    val bundle = Bundle()
                                    bundle.putString("url", list.data!!.url)
                                    AppNavigator.openWebFragment(
                                        R.id.action_home_search_top_to_web,
                                        bundle
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Reached only when both the field and the fragment keyword are empty.
            ToastUtils2.showCustomToast("请输入搜索关键词")
        }
    }
}
