/*
 * Draws the search-history keywords as tappable chips and, on a tap, asks the server how to
 * resolve the keyword: an in-app wiki search, an app deep link or a web page. Each chip's click
 * launches a coroutine on the given scope. The coroutine first writes the keyword into
 * keywordState, then calls searchKeywords and, on success, saves the keyword through the
 * fragment's view model before branching on the returned type. A search event is reported after
 * every successful lookup, and a failed lookup only shows the server message.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.Navigation
import analytics.StatsReporter
import app.messages.textStyles
import app.wiki.SearchUiState
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.activity.navigateWithUrlCheck
import com.fenlatec.yuemiao.ui.fragment.showToastMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import modifiers.noRippleClickable

/**
 * fragment supplies both view models. view provides the context and is used to find the nav
 * controller, so it must sit inside a navigation host when a chip is tapped.
 */
internal class KeywordListRenderer(
    private val uiState: Ref.ObjectRef<SearchUiState>,
    private val scope: CoroutineScope,
    private val keywordState: MutableState<String>,
    private val fragment: WikiSearchFragment,
    private val view: ComposeView,
) {
    @Composable
    fun renderKeywords() {
        // Chips follow the order of the history list at composition time, and an empty history
        // draws nothing.
        uiState.element.history.forEach {
            Row(
                modifier = Modifier
                    .background(
                        color = Color(0xFFF7F8F9),
                        shape = RoundedCornerShape(15.dp),
                    )
                    .noRippleClickable(
                        onClick = {
                            scope.launch {
                                // This is set before the request, so keywordState holds the tapped
                                // term even when the lookup fails, and the branches below read the
                                // term back from here.
                                keywordState.value = it
                                val resp = App.yueMiaoApi.searchKeywords(
                                    name = it,
                                    type = 2,
                                )
                                if (resp.ok) {
                                    // A successful response with no data is treated as type 1, so
                                    // the keyword falls through to an ordinary wiki search instead
                                    // of being dropped.
                                    if (resp.data == null) {
                                        // 置空数据
                                        resp.data = ChooseVaccineKeywords(type = 1)
                                    }
                                    // The keyword is saved only on a successful response, and the
                                    // save happens before any navigation starts.
                                    fragment.viewModel.saveKeyword(keywordState.value)
                                    when ((resp.data as ChooseVaccineKeywords).type) {
                                        1 -> {
                                            // searchType comes from the main view model's current
                                            // search input and becomes an empty string when that
                                            // input is null. selectType 2 matches the value that
                                            // the result cards pass.
                                            fragment.viewModel.searchWiki(
                                                searchKey = keywordState.value,
                                                searchType = fragment.mainViewModel.searchInput.value ?: "",
                                                selectType = 2,
                                            )
                                        }

                                        2 -> {
                                            if ((resp.data as ChooseVaccineKeywords).appJumpUrl.isNotEmpty() && (resp.data as ChooseVaccineKeywords).appJumpUrl.lowercase()
                                                    .startsWith("yuemiaoapp://")
                                            ) {
                                                ActivityUtils.startActivity(
                                                    Intent(Intent.ACTION_VIEW).apply {
                                                        setClass(view.context, HomeActivity::class.java)
                                                        data = Uri.parse(
                                                            (resp.data as ChooseVaccineKeywords).appJumpUrl,
                                                        )
                                                    },
                                                )
                                            } else if ((resp.data as ChooseVaccineKeywords).url.isNotEmpty() && (resp.data as ChooseVaccineKeywords).url.length > 1) {
                                                // This branch runs only when no app link matched.
                                                // The url needs at least two characters, so an empty
                                                // or one-character url leads to no navigation at
                                                // all.
                                                Navigation.findNavController(view)
                                                    .also { navController ->
                                                        val bundle = Bundle()
                                                        bundle.putString(
                                                            "url",
                                                            (resp.data as ChooseVaccineKeywords).url,
                                                        )
                                                        navController.navigateWithUrlCheck(
                                                            destinationId = R.id.load_url_webview,
                                                            args = bundle,
                                                        )
                                                    }
                                            }
                                        }
                                    }
                                    // This event is reported for every successful lookup,
                                    // whichever branch ran, including a type other than 1 or 2
                                    // that navigates nowhere.
                                    StatsReporter.getInstance().reportSearchEvent(
                                        keywordState.value,
                                        "否",
                                        "选苗攻略",
                                        "内容",
                                        true,
                                        false,
                                    )
                                } else {
                                    // On failure the keyword is neither saved nor reported, and
                                    // only the server message is shown.
                                    resp.msg.showToastMessage()
                                }
                            }
                        },
                    )
                    .padding(horizontal = 10.dp, vertical = 9.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = it,
                    modifier = Modifier,
                    color = Color(0xFF54585C),
                    fontSize = 12.sp,
                    style = textStyles.body,
                )
            }
        }
    }
}
