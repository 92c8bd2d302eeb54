/*
 * Composes the top block of a department page. It shows the header with name, working hours,
 * payment method, collected flag and code, then a thick divider, a bold section title and a
 * spacer. The header gets a CollectToggleAction built from the same scope and flag. Because
 * flag.value is read during composition, a successful add or cancel request recomposes the header
 * with the new state.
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
import kotlinx.coroutines.CoroutineScope
import department.DepartmentHeader
import shadow.coloredShadow

@Composable
fun LazyItemScope.DepartmentTypeOneItem(
    fragment: DepartmentServiceFragment,
    voState: State<DepartmentVo>,
    flag: MutableState<Boolean>,
    scope: CoroutineScope,
) {
    // Reading the state here ties this item to department changes, so the header fields and the
    // toggle's vo come from one snapshot.
    val vo = voState.value
    DepartmentHeader(
        fragment.findNavController(),
        vo.name,
        vo.worktimeDesc,
        vo.payWay,
        flag.value,
        vo.code,
        voState.value,
        CollectToggleAction(scope, flag, vo)
    )
    Divider(
        color = colorResource(R.color.color_d8d8d8),
        thickness = 8.dp
    )
    // The service type picks the title. Type 2 shows health checkup and type 3 two-cancer
    // screening, while type 1 and any unknown value fall back to vaccine appointment.
    val title = when (fragment.paramViewModel.type) {
        1 -> "疫苗预约"
        2 -> "健康体检"
        3 -> "两癌筛查"
        else -> {
            "疫苗预约"
        }
    }
    Text(
        text = title,
        color = colorResource(R.color.text_content),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier
            .fillMaxWidth()
            .coloredShadow(color = colorResource(R.color.divider_line), offsetY = (-0.5).dp)
            .padding(horizontal = 16.dp, vertical = 20.dp)
    )
    Spacer(modifier = Modifier.height(8.dp))
}
