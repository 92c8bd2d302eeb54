/*
 * Renders one department row in a lazy list, showing its header with the shared collected flag and
 * calling toggleCollect with the scope, department code and that state when the header's callback
 * fires.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import kotlinx.coroutines.CoroutineScope
import app.composables.toggleCollect
import app.composables.DepartmentHeader

class DepartmentItemContent(
    private val department: DepartmentVo,
    private val state: MutableState<Boolean>,
    private val scope: CoroutineScope
) {
    @Composable
    fun LazyItemScope.DepartmentItem() {
        // Reading state.value during composition makes this row recompose whenever the shared flag
        // changes.
        DepartmentHeader(department.name, department.worktimeDesc, department.payWay, state.value, vo = department) {
            toggleCollect(scope, department.code, state)
        }
    }
}
