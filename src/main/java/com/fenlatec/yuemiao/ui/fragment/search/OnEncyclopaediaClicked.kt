/*
 * Opens the wiki detail page for the tapped encyclopaedia entry by its id. It then records a
 * search event under the home page's encyclopaedia module, with the current keyword and the
 * recommend, history and link flags.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.Navigation.findNavController
import app.mitavio.EventTracker
import app.navigation2.GlobalDirections as Directions
import app.ui.search.HomeSearchUIState
import com.fenlatec.yuemiao.network.bean.EncyclopaediaVo
import kotlin.jvm.internal.Ref

class OnEncyclopaediaClicked(
    private val vo: EncyclopaediaVo,
    private val composeView: ComposeView,
    private val uiState: Ref.ObjectRef<HomeSearchUIState>,
    private val keyword: MutableState<String>,
) : () -> Unit {

    override fun invoke() {
        // Only the entry id is passed; the detail screen receives nothing else from vo.
        findNavController(composeView).navigate(
            Directions.wikiDetailAction(
                id = vo.id
            )
        )
        // The event is logged after navigation, with values read at click time.
        EventTracker.getInstance().trackEvent(
            keyWord = keyword.value,
            isAssociate = uiState.element.useRecommend,
            belongPageName = "首页",
            belongModuleName = "百科",
            isHistory = uiState.element.useHistory,
            isSearchUrl = uiState.element.useLink,
        )
    }
}
