/*
 * Renders the keyword chips from the search state as rounded rows, one per keyword, each with an
 * optional hot icon and the keyword name. Tapping a chip stores its name as the current keyword
 * and saves it through the fragment's view model. It then acts on the keyword type: type 1 starts
 * a wiki search with the selected tag, and type 2 opens an app link or a web page. Other types
 * only store and save the keyword. A search event is reported after every tap.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.findNavController
import app.wiki.SearchUiState
import coil.compose.AsyncImage
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.activity.navigateWithUrlCheck
import analytics.StatsReporter
import common.textStyles
import app.lottery.appClickable
import kotlin.jvm.internal.Ref

internal class KeywordList constructor(private val uiState: Ref.ObjectRef<SearchUiState>, private val fragment: WikiSearchFragment, private val view: ComposeView, private val state: MutableState<String>) {

    @Composable
    fun renderKeywords() {
        uiState.element.keywords.forEach {
            Row(
                modifier = Modifier
                    .background(
                        color = Color(0xFFF7F8F9),
                        shape = RoundedCornerShape(15.dp)
                    )
                    .appClickable {
                        // The keyword is set first so that the save, the search and the report
                        // below all read the tapped name through getKeyword.
                        SearchKeywordState.setKeyword(state, it.name)
                        fragment.wikiSearchViewModel.saveKeyword(SearchKeywordState.getKeyword(state))
                        when (it.type) {
                            1 -> {
                                // A null selected tag is passed as an empty string.
                                fragment.wikiSearchViewModel.searchWiki(
                                    SearchKeywordState.getKeyword(state),
                                    (fragment.sharedViewModel.selectedTag.value as String?) ?: "",
                                    3
                                )
                            }

                            2 -> {
                                // App links open inside HomeActivity, other links in the web page screen
                                if (it.appJumpUrl.isNotEmpty() && it.appJumpUrl.lowercase()
                                        .startsWith("yuemiaoapp://")
                                ) {
                                    // setClass makes the intent explicit, so the link is always
                                    // handled by HomeActivity rather than resolved by scheme.
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.setClass(view.context, HomeActivity::class.java)
                                    intent.data = Uri.parse(it.appJumpUrl)
                                    ActivityUtils.startActivity(intent)
                                } else if (it.url.isNotEmpty() && it.url.length>1) {
                                    // Reached only when the app link is empty or has another
                                    // scheme. The length check means a one-character url opens
                                    // nothing, and the url is passed in the bundle under the key
                                    // "url".
                                    view.findNavController().navigateWithUrlCheck(
                                        R.id.fragment_web_h5,
                                        Bundle().apply {
                                            putString("url", it.url)
                                        })
                                }
                            }
                        }
                         // Runs for every tap, whatever the type and even when no link was opened.
                         StatsReporter.getInstance().reportSearchEvent(SearchKeywordState.getKeyword(state),"是","选苗攻略", "内容", false,false)
                    }
                    .padding(horizontal = 12.dp, vertical = 9.dp)
            ) {
                // Only hot == 1 shows the icon and its 4 dp gap; any other value shows the name
                // alone.
                if (it.hot==1)
                {
                    AsyncImage(
                        model =  R.drawable.ic_hot_keywords,
                        contentDescription = "",
                        modifier = Modifier.size(14.dp)
                    )

                    Spacer(modifier = Modifier.width(4.dp))
                }

                Text(
                    text = it.name,
                    modifier = Modifier,
                    color = Color(0xFF54585C),
                    fontSize = 12.sp,
                    style = textStyles.regular
                )
            }

        }
    }
}
