/*
 * Builds the header item of the department service list. It reads the current department and the
 * expanded flag, and passes them to DepartmentHeader with the nav controller and a toggle action.
 * It then draws an 8dp section divider, a title chosen from the fragment's type value and a
 * closing 8dp spacer. ProductSectionBuilder makes one instance for each list build and calls it
 * inside a single LazyColumn item.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import department.DepartmentHeader
import app.checkup.ui.innerShadow
import kotlinx.coroutines.CoroutineScope

/**
 * Header item of the department list: department info, a divider and
 * the section title chosen by the service type.
 */
internal class DepartmentHeaderContent(
    private val fragment: DepartmentServiceFragment,
    private val departmentState: State<DepartmentVo>,
    private val expandedState: MutableState<Boolean>,
    private val scope: CoroutineScope
) {

    @Composable
    operator fun invoke(productScope: LazyItemScope) {
        // Read once so every department field passed below comes from the same value; reading the
        // state here also recomposes this item when the department changes.
        val department = departmentState.value

        // Argument order must match DepartmentHeader's parameters; the toggle action gets the same
        // scope and expanded state that this header reads from.
        DepartmentHeader(
            fragment.findNavController(),
            department.name,
            department.worktimeDesc,
            department.payWay,
            expandedState.value,
            department.code,
            departmentState.value,
            DepartmentToggleAction(scope, expandedState, department)
        )
        Divider(
            color = colorResource(R.color.divider_section),
            thickness = 8.dp
        )
        // Types 1, 2 and 3 each pick their own title; any other value, such as 0, falls back to
        // the type 1 title.
        val title = when (fragment.paramViewModel.type) {
            1 -> "疫苗预约"
            2 -> "健康体检"
            3 -> "两癌筛查"
            else -> "疫苗预约"
        }
        val titleColor = colorResource(R.color.text_content)
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .innerShadow(colorResource(R.color.divider_line), offsetY = (-0.5).dp)
                .padding(horizontal = 16.dp, vertical = 20.dp),
            color = titleColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}
