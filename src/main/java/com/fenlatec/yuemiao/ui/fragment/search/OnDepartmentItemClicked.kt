/*
 * Click handler that DepartmentsRenderer attaches to each department row. It navigates to the
 * department index for the row's code, then logs a search event labelled with the department
 * module.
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

class OnDepartmentItemClicked(
    private val composeView: ComposeView,
    private val vo: DepartmentVo,
    private val uiState: Ref.ObjectRef<HomeSearchUIState>,
    private val keyword: MutableState<String>,
) : () -> Unit {

    override fun invoke() {
        findNavController(composeView).navigate(Directions.departmentIndexAction(vo.code))
        // uiState is a shared box, so element is read when clicked and reflects whatever state the
        // search screen last stored there.
        EventTracker.getInstance().trackEvent(
            keyWord = keyword.value,
            isAssociate = uiState.element.useRecommend,
            belongPageName = "首页",
            belongModuleName = "门诊",
            isHistory = uiState.element.useHistory,
            isSearchUrl = uiState.element.useLink,
        )
    }
}
