/*
 * Builds a department's screening page in Compose: a top bar, then a lazy list whose first item is
 * the department header with a collect toggle and section title, followed by one clickable row per
 * product from a StateFlow, or a single fixed item when that list is empty. The collected flag
 * starts false, is filled from a network call through produceState, and is handed with the
 * coroutine scope to toggleCollect so the toggle can change it. Each row reports its id through
 * onOpenDetail. A second produceState helper loads department details, reusing the view model's
 * copy when its code matches.
 */
package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.ui.fragment.department.bodyStyle
import com.fenlatec.yuemiao.ui.fragment.department.titleStyle
import com.fenlatec.yuemiao.ui.fragment.formatYuan
import com.fenlatec.yuemiao.viewmodel.HomeViewModel

import ui.innerShadow
import network.ApiClient
import kotlinx.coroutines.flow.StateFlow

@Composable
fun DepartmentInspectionPage(
    code: String,
    department: DepartmentVo,
    inspectionFlow: StateFlow<List<DepartmentProductListRow>>,
    onBack: () -> Unit,
    onOpenDetail: (Long) -> Unit,
    onShare: () -> Unit
) {
    // Scope is tied to this composition, so work launched by the collect toggle is cancelled when
    // the page leaves composition.
    val scope = rememberCoroutineScope()
    val collected = rememberCollectedState(code)
    // Reads the StateFlow's current value at once and recomposes the list on each later emission.
    val inspectionList by inspectionFlow.collectAsState()
    MdcTheme {
        Column {
            DepartmentTopBar(onBack = onBack, onShare = onShare)
            LazyColumn {
                item {
                    DepartmentSection(
                        department = department,
                        collected = collected.value,
                        title = "两癌筛查"
                    ) {
                        // Uses department.code rather than the code parameter, and passes the
                        // whole state so the toggle can write the new flag into it.
                        toggleCollect(scope, department.code, collected)
                    }
                }
                // An empty list gives exactly one fixed item; a non-empty list gives one row per
                // product plus a trailing fixed item.
                if (inspectionList.isEmpty()) {
                    item(content = InspectionComposables.inspectionLambda1)
                } else {
                    items(inspectionList) { row ->
                        InspectionItem(row = row) { onOpenDetail(row.id) }
                    }
                    item(content = InspectionComposables.inspectionLambda2)
                }
            }
        }
    }
}

@Composable
private fun DepartmentSection(
    department: DepartmentVo,
    collected: Boolean,
    title: String,
    onToggle: () -> Unit
) {
    DepartmentHeader(
        name = department.name,
        serviceTime = department.worktimeDesc,
        payWays = department.payWay,
        isCollected = collected,
        extra = department.code,
        vo = department,
        onFavoriteClick = onToggle
    )
    // Draws the 8dp divider between the header and the section title.
    Divider(color = colorResource(id = R.color.gray_44), thickness = 8.dp)
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .innerShadow(
                color = colorResource(id = R.color.gray_A6),
                adjustLeft = (-0.5).dp
            )
            .padding(horizontal = 16.dp, vertical = 20.dp),
        color = colorResource(id = R.color.gray_33),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    )
    Spacer(modifier = Modifier.height(8.dp))
}

@Composable
private fun InspectionItem(row: DepartmentProductListRow, onClick: () -> Unit) {
    // Remembered so the same interaction source survives recompositions of the row.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .innerShadow(
                color = colorResource(id = R.color.gray_A6),
                adjustLeft = (-0.5).dp
            )
            .padding(top = 14.dp, bottom = 16.dp)
            .clickable(indication = null, interactionSource = interactionSource) {
                onClick()
            }
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                modifier = Modifier.weight(1f),
                text = row.name,
                style = titleStyle,
                lineHeight = 20.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            // A price above zero shows the formatted price; for example a price of 0 hides this
            // text and shows the free badge further down.
            if (row.price > 0) {
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = formatYuan(row.price),
                    color = if (row.total > 0) Color(0xFFFF5243) else Color(0x80FF5243),
                    style = titleStyle
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = row.description.ifEmpty { "暂无简介" },
            style = bodyStyle,
            lineHeight = 18.sp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        Spacer(modifier = Modifier.height(6.dp))
        Row {
            // The badge shows only when no price is shown, i.e. a price of zero or less.
            if (row.price <= 0) Text(
                modifier = Modifier
                    .border(0.5.dp, Color(0x7F0078F5), RoundedCornerShape(2.dp))
                    .padding(horizontal = 4.dp, vertical = 3.dp),
                text = "政府免费项目",
                fontSize = 10.sp,
                color = colorResource(id = R.color.gray_66)
            )
            // For example a price of 0 and a total of 0 puts the free badge at the left and this
            // badge at the right of one row.
            if (row.total <= 0) {
                // weight(1f) makes the Box take the remaining row width, and CenterEnd pushes the
                // badge to the right edge.
                Box(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .background(Color(0xFFCCCCCC), RoundedCornerShape(2.dp))
                            .padding(horizontal = 4.dp, vertical = 3.dp),
                        text = "缺货",
                        fontSize = 10.sp,
                        color = Color.White
                    )
                }
            }
        }
    }
}

// The produced state is handed out as writable so the collect toggle can update it directly.
@Composable
private fun rememberCollectedState(code: String): MutableState<Boolean> = produceState(initialValue = false) {
    // Stays false until the response arrives. When resp.data is null, return@let leaves before the
    // assignment, so the value keeps false.
    ApiClient.service.isDepartmentCollected(code).let { resp ->
        value = if (resp.data != null) {
            // The flag is true only if the call succeeded and reported true; for example ok =
            // false with data = true gives false.
            resp.ok && resp.data
        } else {
            return@let
        }
    }
} as MutableState<Boolean>

@Composable
private fun rememberDepartmentState(departmentCode: String, viewModel: HomeViewModel) =
    produceState(
        initialValue = DepartmentVo()
    ) {
        // A matching code reuses the view model's department with no network call.
        value = if (viewModel.departmentVo.code == departmentCode) {
            viewModel.departmentVo
        } else {
            ApiClient.service.getDepartmentDetail(departmentCode).let { resp ->
                if (resp.ok && resp.data != null) {
                    resp.data
                } else {
                    // A failed call or null data yields an empty DepartmentVo, the same as the
                    // initial value, so callers see no error state.
                    DepartmentVo()
                }
            }
        }
    }
