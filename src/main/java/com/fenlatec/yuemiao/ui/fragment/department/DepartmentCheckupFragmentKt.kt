/*
 * Renders a department's checkup screen in Compose: shared text styles, a clickable checkup row, a
 * department header section, and a lazy column that hosts that header. Two state producers load
 * data from YueMiaoNetwork. One returns the department details, reusing the view model's copy when
 * the codes match. The other returns whether the department is collected, and the screen flips
 * that flag locally when the header reports a change. The pager's page count follows the size of
 * the loaded category list.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import department.DepartmentHeader
import app.network.YueMiaoNetwork
import app.ui.empty.UiState

import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpCataLogListVo
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.ui.fragment.fontFamily
import com.fenlatec.yuemiao.ui.fragment.department.formatYuan
import com.fenlatec.yuemiao.viewmodel.HomeViewModel

/**
 * Style for the checkup row's name, which is kept to two lines.
 */
internal val titleStyle = TextStyle(
    color = Color(0xFF1A2129),
    fontSize = 16.sp,
    fontWeight = FontWeight.W500,
    fontFamily = fontFamily
)
/**
 * Style for the row's introduction text.
 */
internal val bodyStyle = TextStyle(
    color = Color(0xFF898C8F),
    fontSize = 14.sp,
    fontWeight = FontWeight.W400,
    fontFamily = fontFamily
)

// Pay way code -> (label, drawable resource id)
internal val payWayIcons: Map<Int, Pair<String, Int>> = mapOf(
    1 to ("医保卡" to R.drawable.ic_pay_medical_card),
    2 to ("微信" to R.drawable.ic_pay_wechat),
    3 to ("支付宝" to R.drawable.ic_pay_alipay),
    4 to ("银联卡" to R.drawable.ic_pay_union_card),
    5 to ("现金" to R.drawable.ic_pay_cash)
)

@Composable
internal fun CheckupItem(row: com.fenlatec.yuemiao.network.bean.Row, onClick: () -> Unit) {
    // Remembered so the clickable keeps one interaction source across recompositions; with
    // indication set to null, a press shows no visual feedback.
    val source = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(vertical = 14.dp)
            .clickable(indication = null, interactionSource = source) { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weight lets the name take all width the price does not use, so the price stays
            // visible and a long name wraps to two lines and then ends in an ellipsis.
            Text(
                text = row.name,
                modifier = Modifier.weight(1f),
                style = titleStyle,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                lineHeight = 20.sp,
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(text = row.run {
                // An activityPrice of -1 means there is no activity price; for example -1 with
                // price 199 shows 199 formatted, while an activityPrice of 99 shows 99 regardless
                // of price.
                if (activityPrice == -1) {
                    row.price.formatYuan()
                }else{
                    activityPrice.formatYuan()
                }
            }, color = Color(0xFFFF5243))
        }
        // The spacer sits inside the branch, so rows without the weekend badge get no extra gap.
        if (row.hasWeekend) {
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = "周末营业",
                color = colorResource(id = R.color.blueff5088F9),
                fontSize = 10.sp,
                modifier = Modifier
                    .background(Color(0x140078F5), RoundedCornerShape(4.dp))
                    .padding(horizontal = 8.dp, vertical = 3.dp)
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // An empty introduction shows a placeholder text instead of a blank line.
        Text(
            text = row.introduction.ifEmpty { "暂无简介" },
            style = bodyStyle,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            lineHeight = 18.sp
        )
    }
}

@Composable
private fun DepartmentSection(
    department: DepartmentVo,
    selected: Boolean,
    onShowChange: () -> Unit
) {
    // The NavController is looked up from the hosting view, so this must be composed inside a view
    // that belongs to a navigation host, or the lookup throws.
    DepartmentHeader(
        androidx.navigation.Navigation.findNavController(androidx.compose.ui.platform.LocalView.current),
        department.name,
        department.worktimeDesc,
        department.payWay,
        selected,
        department.code,
        department,
        onShowChange
    )
    // An 8dp divider separates the header from the content below it.
    Divider(
        Modifier,
        colorResource(id = R.color.line),
        8.dp
    )
}

/**
 * Emits an empty DepartmentVo until loading finishes; produceState has no keys here, so a later
 * change of code does not trigger a new load.
 */
@Composable
internal fun rememberDepartmentState(
    code: String,
    viewModel: HomeViewModel
): State<DepartmentVo> = produceState(DepartmentVo()) {
    // Matching codes reuse the department the view model already holds and skip the network call.
    if (viewModel.departmentVo.code == code) {
        value = viewModel.departmentVo
    } else {
        val resp = YueMiaoNetwork.service.getDepartmentDetail(code)
        // A failed response or missing data falls back to an empty DepartmentVo instead of keeping
        // stale data.
        if (resp.ok && resp.data != null) {
            value = resp.data!!
        } else {
            value = DepartmentVo()
        }
    }
}

/**
 * Cast to MutableState so the caller can toggle the flag locally after the initial load.
 */
@Composable
private fun rememberCollectedState(code: String): MutableState<Boolean> =
    produceState(false) {
        YueMiaoNetwork.service.isDepartmentCollected(code).let {
            // Null data leaves the initial false in place; data on a response that is not ok also
            // yields false.
            if (it.data != null) value = if (it.ok) it.data!! else false
        }
    } as MutableState<Boolean>

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StickyTabPagerNestedScroll(
    code: String,
    department: DepartmentVo,
    viewModel: DepartmentCheckupViewModel,
    onBack: () -> Unit,
    onOpenDetail: (Long) -> Unit,
    onShare: () -> Unit
) {
    val scope = rememberCoroutineScope()

    val collected = rememberCollectedState(code)

    // Categories start as UiState.Initial until the view model's flow emits.
    val categoriesState = viewModel.categories.collectAsState(initial = UiState.Initial)
    // The page count is the size of the successful category list, and 0 while loading or on any
    // other state.
    val pagerState = rememberPagerState {
        (categoriesState.value as? UiState.Success<List<CheckUpCataLogListVo>>)?.data?.size ?: 0
    }
    val listState = rememberLazyListState()
    MdcTheme {
        LazyColumn(
            Modifier.fillMaxSize(),
            listState,
        ) {
            item {
                // The header's change callback only flips the local collected flag; no request is
                // made from this block.
                DepartmentSection(department, collected.value) {
                    collected.value = !collected.value
                }
            }
        }
    }
}
