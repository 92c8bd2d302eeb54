/*
 * Builds the Compose screen that lists a department's vaccines: a fixed top bar, then one lazy
 * column holding the department header with its favourite toggle, a section title, a row of
 * catalog tabs, one row per vaccine and an end-of-list footer. DepartmentVaccinesPage receives all
 * state from its caller (collected flag, tabs, selected catalog id, vaccine list) and reports
 * changes only through callbacks, so it keeps no state of its own. Network calls for favouriting
 * and for vaccine taps run in the caller-supplied CoroutineScope. Each vaccine row stacks a name
 * and price line, an intro and a row of tags, all driven by fields of VaccineVo.
 */
package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.innerBorder
import app.navigation.AppNavigator
import app.network.YueMiaoNetwork
import app.ui.wiki.TitleTabLazyRow
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CatalogCustom
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.SUBSCRIBESTATUS
import com.fenlatec.yuemiao.network.bean.VaccineVo
import com.fenlatec.yuemiao.ui.fragment.AppFonts
import com.fenlatec.yuemiao.ui.fragment.department.bodyStyle
import com.fenlatec.yuemiao.ui.fragment.department.titleStyle
import com.fenlatec.yuemiao.ui.fragment.formatYuan
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Wraps DepartmentHeader and turns its favourite click into an add or cancel request, chosen by
 * the current collected flag. The flag is owned by the caller and only changes when
 * onCollectChange is called. An 8dp grey divider then separates the header from the vaccine
 * section.
 */
@Composable
private fun DepartmentHeaderSection(
    department: DepartmentVo,
    collected: Boolean,
    onCollectChange: (Boolean) -> Unit,
    scope: CoroutineScope
) {
    DepartmentHeader(
        name = department.name,
        serviceTime = department.worktimeDesc,
        payWays = department.payWay,
        isCollected = collected,
        onFavoriteClick = {
            scope.launch {
                // The branch uses the collected value captured when this composable last ran, so a
                // tap while it is false sends an add request and a tap while it is true sends a
                // cancel.
                if (!collected) {
                    YueMiaoNetwork.service.addDepartmentCollect(
                        department.code
                    ).deal {
                        // onCollectChange(true) is reached only when the value passed to the deal
                        // lambda is true; otherwise the caller's flag, and so the icon, stays
                        // unchanged.
                        if (it) {
                            onCollectChange(true)
                        }
                    }
                } else {
                    YueMiaoNetwork.service.cancelDepartmentCollect(
                        department.code
                    ).deal {
                        if (it) {
                            onCollectChange(false)
                        }
                    }
                }
            }
        },
        extra = department.code,
        vo = department
    )

    Divider(
        color = colorResource(R.color.gray_50),
        thickness = 8.dp
    )
}

/**
 * The top bar sits outside the LazyColumn, so it stays fixed while the header, title, tabs and
 * vaccine rows scroll together. Tab selection is reported upward as an index through onTabSelect.
 */
@Composable
fun DepartmentVaccinesPage(
    department: DepartmentVo,
    collected: Boolean,
    onCollectChange: (Boolean) -> Unit,
    tabs: List<CatalogCustom>,
    catalogId: Long,
    onTabSelect: (Int) -> Unit,
    vaccines: List<VaccineVo>,
    state: LazyListState,
    scope: CoroutineScope,
    activityViewModel: HomeViewModel,
    onBack: () -> Unit,
    onShare: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DepartmentTopBar(
            onBack = onBack,
            onShare = onShare
        )
        LazyColumn {
            item { DepartmentHeaderSection(department, collected, onCollectChange, scope) }
            item { VaccineTitle() }
            item {
                // The selected index is the position of the tab whose id equals catalogId: for tab
                // ids [3, 7, 9] and catalogId 7 it is 1, while catalogId 5 gives -1.
                TitleTabLazyRow(
                    selectedIndex = tabs.indexOfFirst { it.id == catalogId },
                    titles = tabs.map { it.name },
                    state = state,
                    onSelect = onTabSelect
                )
            }

            // Both branches end with the footer, so an empty list shows only the footer below the
            // tabs, while n vaccines add n rows before it.
            if (vaccines.isEmpty()) {
                item {
                    VaccineListFooter()
                }
            } else {
                // No key is passed to items, so rows are identified only by their position.
                items(vaccines.size) { index ->
                    VaccineItem(vaccines[index], scope, activityViewModel)
                }
                item {
                    VaccineListFooter()
                }
            }
        }
    }
}

/**
 * Renders one vaccine row; the alpha computed here is handed only to VaccineItemTop.
 */
@Composable
private fun VaccineItem(
    vaccine: VaccineVo,
    scope: CoroutineScope,
    activityViewModel: HomeViewModel
) {
    // 不可预约或缺苗时价格半透明
    val alpha = when (vaccine.label) {
        // UNSUBSCRIBE and LACK map to 0.5; every other label, including unknown values, keeps full
        // opacity.
        SUBSCRIBESTATUS.UNSUBSCRIBE.value,
        SUBSCRIBESTATUS.LACK.value -> 0.5f
        else -> 1f
    }

    // Modifier order matters here: the horizontal padding comes before the divider border and the
    // vertical padding after it, and clickable is applied last, so the tap target is the area
    // inside both paddings.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .innerBorder(colorResource(R.color.gray_divider), bottom = (-0.5).dp)
            .padding(top = 14.dp, bottom = 16.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // The coroutine is launched and not awaited, so navigation at the end of the click
                // runs immediately. Meanwhile, in the caller's scope, setPollInterval runs and
                // then syncDepartmentVaccineSort; both receive the same vaccine id used for
                // navigation.
                scope.launch {
                    activityViewModel.setPollInterval(
                        vaccine.id
                    )
                    YueMiaoNetwork.service.syncDepartmentVaccineSort(vaccine.id)
                }
                AppNavigator.navigateToId(vaccine.id)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Name and price, intro, then tags are stacked top to bottom in this order.
        VaccineItemTop(vaccine, alpha)
        VaccineItemIntro(vaccine)
        VaccineItemTags(vaccine)
    }
}

/**
 * Shows at most two ellipsized lines of intro between 8dp and 6dp spacers. ifEmpty replaces only
 * an empty string with the fixed placeholder text; a whitespace-only intro is shown as it is.
 */
@Composable
private fun VaccineItemIntro(vaccine: VaccineVo) {
    Spacer(Modifier.height(8.dp))
    val intro = vaccine.intro.ifEmpty { "暂无简介" }
    Text(
        text = intro,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        lineHeight = 18.sp,
        style = bodyStyle
    )
    Spacer(Modifier.height(6.dp))
}

/**
 * Builds a left-aligned row of up to three chips (source, booking status, medical insurance), each
 * shown only when its field matches.
 */
@Composable
private fun VaccineItemTags(vaccine: VaccineVo) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // 来源标签
        if (vaccine.sourceType != 0) {
            // sourceType 1 and 2 get their own labels; any other non-zero value still draws the
            // bordered chip with empty text, while 0 draws nothing.
            Text(
                text = when (vaccine.sourceType) {
                    1 -> "进口"
                    2 -> "国产"
                    else -> ""
                },
                modifier = Modifier
                    .padding(end = 8.dp)
                    .border(0.5.dp, Color(0xFFEBEBEB), RoundedCornerShape(4.dp))
                    .padding(horizontal = 8.dp, vertical = 3.dp),
                fontSize = 10.sp,
                color = Color(0xFF54585C)
            )
        }
        // 预约状态标签
        when (vaccine.label) {
            // Only SUBSCRIBE, SUBSCRIBETO, SUBSCRIBETO2 and LACK produce a status chip;
            // UNSUBSCRIBE and any other label fall into the empty else branch.
            SUBSCRIBESTATUS.SUBSCRIBE.value -> {
                Text(
                    text = SUBSCRIBESTATUS.SUBSCRIBE.desc,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .background(Color(0x140078F5), RoundedCornerShape(4.dp))
                        .padding(horizontal = 8.dp, vertical = 3.dp),
                    fontSize = 10.sp,
                    color = colorResource(R.color.colorAccent)
                )
            }
            // SUBSCRIBETO and SUBSCRIBETO2 share one orange chip, and both show SUBSCRIBETO's
            // description.
            SUBSCRIBESTATUS.SUBSCRIBETO.value,
            SUBSCRIBESTATUS.SUBSCRIBETO2.value -> {
                Text(
                    text = SUBSCRIBESTATUS.SUBSCRIBETO.desc,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .background(Color(0x14FF7E29), RoundedCornerShape(4.dp))
                        .padding(horizontal = 8.dp, vertical = 3.dp),
                    fontSize = 10.sp,
                    color = Color(0xFFFF7E29)
                )
            }
            SUBSCRIBESTATUS.LACK.value -> {
                Text(
                    text = SUBSCRIBESTATUS.LACK.desc,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .background(Color(0x66000000), RoundedCornerShape(4.dp))
                        .padding(horizontal = 8.dp, vertical = 3.dp),
                    fontSize = 10.sp,
                    color = Color.White
                )
            }
            else -> {}
        }

        // The insurance chip appears only when the flag equals exactly 1. Unlike the other chips
        // it has no end padding, as it is always last in the row.
        if (vaccine.isMedicalInsurancePayment == 1) {
            Text(
                text = "支持医保支付",
                modifier = Modifier
                    .background(Color(0x14FF443D), RoundedCornerShape(4.dp))
                    .padding(horizontal = 8.dp, vertical = 3.dp),
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                color = Color(0xFFFF443D),
                fontFamily = AppFonts.fontFamily
            )
        }
    }
}

/**
 * Places the name and price on one top-aligned row. weight(1f) gives the name all the width left
 * after the price, so a long name wraps to two lines and ellipsizes instead of pushing the price
 * off screen.
 */
@Composable
private fun VaccineItemTop(
    vaccine: VaccineVo,
    alpha: Float
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = vaccine.name,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            lineHeight = 20.sp,
            style = titleStyle
        )
        // A price of zero or less hides both the price and its spacer, leaving the name the full
        // row width.
        if (vaccine.price > 0) {
            // 文字和价格 添加填充12
            Spacer(Modifier.width(12.dp))
            Text(
                modifier = Modifier.alpha(alpha),
                text = formatYuan(vaccine.price),
                color = Color(0xFFFF5243),
                style = titleStyle
            )
        }
    }
}

/**
 * Public end-of-list marker shown after the vaccine rows whether or not any are present: centered
 * grey 12sp text with 24dp above and below.
 */
@Composable
fun VaccineListFooter() {
    Text(
        text = "- 已经到底了 -",
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp, bottom = 24.dp),
        color = colorResource(R.color.gray_999),
        fontSize = 12.sp,
        textAlign = TextAlign.Center
    )
}

/**
 * Section heading placed between the department header and the catalog tabs, using the same gray
 * divider call as the vaccine rows.
 */
@Composable
private fun VaccineTitle() {
    Text(
        text = "疫苗预约",
        modifier = Modifier
            .fillMaxWidth()
            .innerBorder(colorResource(R.color.gray_divider), bottom = (-0.5).dp)
            .padding(horizontal = 16.dp, vertical = 20.dp),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    )
}
