/*
 * Opens the department index for the tapped department's code. It then logs a search event under
 * the home page's department module, with the current keyword and the recommend, history and link
 * flags.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.Navigation.findNavController
import app.mitavio.EventTracker
import app.navigation2.GlobalDirections as Directions
import app.ui.search.HomeSearchUIState
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import kotlin.jvm.internal.Ref

class OnDepartmentClicked(
    private val composeView: ComposeView,
    private val vo: DepartmentVo,
    private val uiState: Ref.ObjectRef<HomeSearchUIState>,
    private val keyword: MutableState<String>,
) : () -> Unit {

    override fun invoke() {
        // Navigation comes first; the event is logged after navigate returns, reading keyword and
        // state at that moment.
        findNavController(composeView).navigate(Directions.departmentIndexAction(vo.code))
        EventTracker.getInstance().trackEvent(
            keyWord = keyword.value,
            isAssociate = uiState.element.useRecommend,
            belongPageName = "首页",
            belongModuleName = "门诊",
            isHistory = uiState.element.useHistory,
            isSearchUrl = uiState.element.useLink
        )
    }
}
