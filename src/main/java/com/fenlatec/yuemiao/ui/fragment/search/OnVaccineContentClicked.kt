/*
 * Opens the vaccine strategy detail page for a chosen content item, passing its content, id and
 * link URL. It then logs a search event under the home page's content module, using the current
 * keyword and UI state flags.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.Navigation.findNavController
import app.mitavio.EventTracker
import app.navigation2.GlobalDirections as Directions
import app.ui.search.HomeSearchUIState
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import kotlin.jvm.internal.Ref

class OnVaccineContentClicked(
    private val vo: ChooseVaccineContentVo,
    private val composeView: ComposeView,
    private val uiState: Ref.ObjectRef<HomeSearchUIState>,
    private val keyword: MutableState<String>
) : () -> Unit {

    override fun invoke() {

        findNavController(composeView).navigate(
            Directions.vaccineStrategyDetailAction(
                content = vo.content,
                id = vo.id,
                linkUrl = vo.linkUrl,
                type = 2,
            )
        )
        // keyword.value and the state's flags are read after navigate is called, at click time.
        EventTracker.getInstance().trackEvent(
            keyWord = keyword.value,
            isAssociate = uiState.element.useRecommend,
            belongPageName = "首页",
            belongModuleName = "内容",
            isHistory = uiState.element.useHistory,
            isSearchUrl = uiState.element.useLink,
        )
    }
}
