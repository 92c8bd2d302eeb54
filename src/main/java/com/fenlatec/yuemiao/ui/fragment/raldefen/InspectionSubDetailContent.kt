/*
 * Renders the appointment detail page for one check-up subscription in Compose: a brush header
 * painted behind a title bar, a scrolling body of order cards, and a bottom action bar chosen by
 * order status. All displayed data comes from the MutableState holders passed to
 * InspectionSubDetailContent, so changing them recomposes the page. User actions are not handled
 * here. Each button or row gets an action object built from the fragment and, usually, the
 * subscribeState holder itself rather than a copy of its value. Scroll position and content size
 * are reported outward through scrollState and contentSizeRef.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.AppContext
import app.checkup.ui.generalBottomBlueButton
import app.checkup.ui.generalBottomGreyButton
import app.checkup.ui.infoBottomFoldItem
import app.checkup.ui.infoTitle
import app.checkup.ui.infoTopFoldItem
import app.checkup.ui.recommendTabs
import app.checkup.ui.RecommendItem
import app.checkup.ui.stateContentItem
import app.checkup.ui.subStatusBar
import app.lottery.clickable
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.formatYuan
import com.fenlatec.yuemiao.ui.fragment.getTypography
import com.fenlatec.yuemiao.view.AdsView
import constant.AdPlacement
import constant.OrderStatus
import k.e
import kotlin.jvm.internal.f0
import time.Clock
import time.TimeRange
import util.DensityUtils

/**
 * Holds only references supplied by the caller and creates no state of its own apart from the
 * remembered locals in invoke, so every field outlives recomposition through its owner.
 */
class InspectionSubDetailContent(private val brush: MutableState<Brush>, private val scrollState: ScrollState, private val fragment: InspectionSubDetailFragment, private val contentSizeRef: f0, private val ads: SnapshotStateList<AdVo>, private val departTitle: MutableState<String>, private val subscribeState: MutableState<CheckUpSubscribeVo>, private val timeRangeState: MutableState<TimeRange>, private val clockState1: MutableState<Clock>, private val clockState2: MutableState<Clock>) {

    /**
     * As an operator, an instance is called like a function inside composition. Every read of a
     * .value below subscribes this composable to that state, so a new subscription object or
     * status redraws the whole page.
     */
    @Composable
    operator fun invoke() {
        // Box stacks its children in order, so the first Column paints the background and the
        // second Column is drawn over it.
        Box(Modifier.fillMaxSize()) {
            // Page background: brush header followed by a plain fill
            Column(Modifier.fillMaxSize().align(Alignment.TopStart)) {
                // The header height follows from the width: a 360dp-wide screen gives 360 / 1.875
                // = 192dp of brush.
                Box(Modifier.fillMaxWidth().aspectRatio(1.875f).background(brush.value))
                // weight(1.0f) gives this plain fill whatever height remains below the brush
                // header.
                Box(Modifier.fillMaxWidth().weight(1.0f).background(colorResource(R.color.background_color)))
            }
            Column(Modifier.fillMaxSize().align(Alignment.TopStart)) {
                // The top padding adds the value from DensityUtils.statusBarHeight, taken as dp,
                // plus 12dp, which keeps the title row below the system status bar area while the
                // background still reaches the top edge.
                Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = DensityUtils.statusBarHeight(AppContext.get()).dp + 12.dp, bottom = 12.dp)) {
                    // The back icon gets a PopBackStackAction built from the fragment.
                    e.a(R.drawable.shape_back, null, Modifier.size(20.dp).align(Alignment.CenterStart).clickable(onClick = PopBackStackAction(fragment)))
                    Text(text = "预约详情", modifier = Modifier.align(Alignment.Center), color = colorResource(R.color.text_title), fontSize = 16.sp, style = getTypography().h6)
                }
                // weight(1.0f) lets this body take all height between the title row and the bottom
                // bar. Because onSizeChanged comes before verticalScroll, contentSizeRef receives
                // the visible viewport size, not the full scrolled content height.
                Column(Modifier.weight(1.0f).onSizeChanged(ContentSizeChangedAction(contentSizeRef)).verticalScroll(scrollState)) {
                    // The top status block gets the raw status code, the current time range and
                    // the person type, plus a department action that reads subscribeState when it
                    // fires.
                    stateContentItem(subscribeState.value.status, timeRangeState.value, subscribeState.value.subscribePersonType, NavigateToDepartmentAction(fragment, subscribeState))
                    // This notice appears only while the subscription is flagged as suspended.
                    if (subscribeState.value.suspended) {
                        Box(Modifier.fillMaxWidth().padding(start = 12.dp, top = 12.dp, end = 12.dp).background(colorResource(R.color.bg_self_provided_note), RoundedCornerShape(8.dp)).background(colorResource(R.color.bg_notice), RoundedCornerShape(12.dp)).padding(8.dp)) {
                            Text(text = stringResource(R.string.remind_reappointment), modifier = Modifier.align(Alignment.CenterStart), color = colorResource(R.color.text_body), fontSize = 12.sp)
                        }
                    }
                    // clickable is the last modifier, after the inner 12dp padding, so the
                    // tappable area is the padded content inside the card.
                    Row(Modifier.fillMaxWidth().padding(start = 12.dp, top = 12.dp, end = 12.dp).background(colorResource(R.color.bg_self_provided_note), RoundedCornerShape(12.dp)).padding(12.dp).clickable(onClick = NavigateToProductAction(fragment, subscribeState))) {
                        Text(text = subscribeState.value.productName, modifier = Modifier.weight(1.0f), fontSize = 16.sp, overflow = TextOverflow.Ellipsis, maxLines = 2, style = getTypography().h6)
                        // The trailing icon appears only when productStatus is exactly 1. Any
                        // other value shows the name alone, up to two lines.
                        if (subscribeState.value.productStatus == 1) {
                            e.a(R.drawable.ic_wjx, null, Modifier.padding(start = 8.dp).size(12.dp))
                        }
                    }
                    Column(Modifier.fillMaxWidth().padding(start = 12.dp, top = 12.dp, end = 12.dp).background(colorResource(R.color.bg_self_provided_note), RoundedCornerShape(12.dp)).padding(start = 12.dp, end = 12.dp, bottom = 12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        infoTitle("预约信息")
                        Spacer(Modifier.height(6.dp))
                        // All five conditions must hold. For example, an online order with
                        // onlinePaymentPrice 100 in RESERVED status shows the code, while the same
                        // order in WAIT_PAY, REFUNDING or CANCELED, or with price 0, does not.
                        if (subscribeState.value.isOnline == 1 && subscribeState.value.onlinePaymentPrice > 0L && subscribeState.value.status != OrderStatus.REFUNDING.code() && subscribeState.value.status != OrderStatus.CANCELED.code() && subscribeState.value.status != OrderStatus.WAIT_PAY.code()) {
                            infoTopFoldItem("体检确认码", subscribeState.value.inoclateVerifyCode)
                        }
                        // Each row below is skipped when its field is an empty string, so the card
                        // shrinks to the rows that have data.
                        if (subscribeState.value.userRealName.length > 0) {
                            infoTopFoldItem("体检人", subscribeState.value.userRealName)
                        }
                        // The row is shown if any of the date or time parts is present. take(10)
                        // keeps at most the first ten characters of subscribeDate.
                        if (subscribeState.value.subscribeDate.take(10).isNotEmpty() || subscribeState.value.subscirbeTimeRangeStr.isNotEmpty() || !subscribeState.value.subscirbeTimeStart.isNullOrEmpty() || !subscribeState.value.subscirbeTimeEnd.isNullOrEmpty()) {
                            // The preformatted range wins when non-empty. Otherwise start and end
                            // are joined, so start "08:00" and end "10:00" give "…, 08:00-10:00".
                            infoTopFoldItem("体检时间", subscribeState.value.subscribeDate.take(10) + ", " + subscribeState.value.subscirbeTimeRangeStr.ifEmpty { subscribeState.value.subscirbeTimeStart + "-" + subscribeState.value.subscirbeTimeEnd })
                        }
                        if (subscribeState.value.depaName.length > 0) {
                            infoTopFoldItem("体检门诊", subscribeState.value.depaName, true, NavigateToDepartmentAction2(fragment, subscribeState))
                        }
                        if (subscribeState.value.depaAddress.length > 0) {
                            // Only this action is wrapped in remember keyed on the holder, so the
                            // same OpenMapAction instance is reused across recompositions. The
                            // neighbouring rows build new action objects each time.
                            infoTopFoldItem("门诊地址", subscribeState.value.depaAddress, true, remember(subscribeState) { OpenMapAction(subscribeState) })
                        }
                        if (subscribeState.value.depaTel.length > 0) {
                            infoTopFoldItem("门诊电话", subscribeState.value.depaTel, true, CallPhoneAction(fragment, subscribeState))
                        }
                        if (subscribeState.value.createTime.length > 0) {
                            infoTopFoldItem("下单时间", subscribeState.value.createTime)
                        }
                        if (subscribeState.value.groupReservationChannelName.length > 0) {
                            infoTopFoldItem("团体预约信息", subscribeState.value.groupReservationChannelName)
                        }
                        infoTitle("费用信息", 12.dp, true) { }
                        // The price row always shows, with checkupPrice passed through formatYuan.
                        infoBottomFoldItem("价格", formatYuan(subscribeState.value.checkupPrice))
                    }
                    if (subscribeState.value.beforeKnow.length > 0) {
                        // expandedState persists across recompositions and is flipped only through
                        // ToggleExpandAction.
                        val expandedState = remember { mutableStateOf(false) }
                        // Keyed on the expanded flag, this state is rebuilt whenever the flag
                        // changes: Int.MAX_VALUE lines when expanded, 2 lines when collapsed.
                        val maxLinesState = remember(expandedState.value) { mutableStateOf(if (expandedState.value) Int.MAX_VALUE else 2) }
                        // Keyed on beforeKnow, so new notice text from the server replaces the
                        // displayed copy.
                        val beforeKnowText = remember(subscribeState.value.beforeKnow) { mutableStateOf(subscribeState.value.beforeKnow) }
                        val measuredHeight = remember { mutableStateOf(0.0f) }
                        // Starts false and is set only through TextOverflowCheckAction from the
                        // text layout callback, so the toggle cannot show before the first layout.
                        val showToggleState = remember { mutableStateOf(false) }
                        Column(Modifier.fillMaxWidth().padding(start = 12.dp, top = 12.dp, end = 12.dp).background(colorResource(R.color.bg_self_provided_note), RoundedCornerShape(12.dp)).wrapContentHeight().padding(12.dp)) {
                            Text(text = "体检须知", color = colorResource(R.color.text_title), fontSize = 16.sp, style = getTypography().h6)
                            // The toggle is only shown once the text turns out to overflow
                            Text(text = beforeKnowText.value, modifier = Modifier.padding(top = 12.dp), color = colorResource(R.color.text_body), fontSize = 13.sp, overflow = TextOverflow.Ellipsis, maxLines = maxLinesState.value, onTextLayout = remember(expandedState, showToggleState) { TextOverflowCheckAction(expandedState, showToggleState) })
                            // Once shown, the toggle stays composed in both states. Its label and
                            // arrow follow expandedState.
                            if (showToggleState.value) {
                                Row(Modifier.padding(top = 12.dp).background(colorResource(R.color.background_color), RoundedCornerShape(14.dp)).padding(start = 8.dp, top = 4.dp, end = 4.dp, bottom = 4.dp).align(Alignment.CenterHorizontally).clickable(onClick = remember(expandedState) { ToggleExpandAction(expandedState) }), verticalAlignment = Alignment.CenterVertically) {
                                    Text(text = if (expandedState.value) "收起信息" else "展开信息", color = colorResource(R.color.text_title), fontSize = 13.sp)
                                    e.a(if (expandedState.value) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down, "", Modifier.size(14.dp, 14.dp).padding(start = 2.dp))
                                }
                            }
                        }
                    }
                    // ads is a SnapshotStateList, so adding items after the first frame makes this
                    // section appear without other state changes.
                    if (ads.isNotEmpty()) {
                        Box(Modifier.fillMaxWidth().wrapContentHeight().background(Color(4294572537L))) {
                            AdsView(fragment, ads, AdPlacement.APP_CHECKUP_SUBSRCIBE_DETAIL, PaddingValues(start = 12.dp, top = 12.dp, end = 12.dp))
                        }
                    }
                    // An empty departTitle hides the whole recommendation block and leaves only a
                    // 12dp gap at the bottom of the scroll content.
                    if (departTitle.value.length > 0) {
                        Spacer(Modifier.fillMaxWidth().height(12.dp))
                        // The tabs receive all three lists and a callback holding departTitle. The
                        // item list below is picked by comparing departTitle with the exact tab
                        // strings.
                        recommendTabs(departTitle.value, subscribeState.value.departVoList1, subscribeState.value.departVoList2, subscribeState.value.departVoList3, remember(departTitle) { TextChangeCallback(departTitle) })
                        // A title that matches none of the three literals still shows the tabs but
                        // no items.
                        if (departTitle.value == "建议接种疫苗") {
                            for (departmentVo in subscribeState.value.departVoList1) {
                                // List 1 is drawn as item type 1 with departmentVo, list 3 as type
                                // 3 with raldeFenVo, and list 2 as type 2 with productRow. List
                                // order and type number therefore do not line up one to one.
                                RecommendItem(1, departmentVo = departmentVo, onClick = DepartmentVOAction(departmentVo, fragment))
                            }
                        } else if (departTitle.value == "免费两癌筛查") {
                            for (raldeFenVo in subscribeState.value.departVoList3) {
                                RecommendItem(3, raldeFenVo = raldeFenVo, onClick = NavigateToScreeningAction(raldeFenVo, fragment))
                            }
                        } else if (departTitle.value == "精选健康服务") {
                            for (productRow in subscribeState.value.departVoList2) {
                                RecommendItem(2, productRow = productRow, onClick = NavigateToProductDetailAction(productRow, fragment))
                            }
                        }
                        Spacer(Modifier.fillMaxWidth().height(12.dp).background(colorResource(R.color.bg_self_provided_note)))
                    } else {
                        Spacer(Modifier.height(12.dp))
                    }
                }
                // Bottom action bar depends on the order status
                val status = subscribeState.value.status
                if (status == OrderStatus.RESERVED.code()) {
                    Divider(color = colorResource(R.color.divider), thickness = 0.5.dp)
                    Row(Modifier.fillMaxWidth().height(64.dp).background(colorResource(R.color.bg_self_provided_note)).padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                        // With isUpdate true there are three equal-weight buttons, so each takes a
                        // third of the row width left after two 16dp spacers and the 32dp of
                        // horizontal padding.
                        if (subscribeState.value.isUpdate) {
                            generalBottomGreyButton("修改时间", Modifier.weight(1.0f).fillMaxHeight(), onClick = ModifySubTimeAction(fragment, subscribeState))
                            Spacer(Modifier.width(16.dp))
                        }
                        // Both labels use the same CancelOrRefundAction. Only the text depends on
                        // isPay being 1.
                        generalBottomGreyButton(if (subscribeState.value.isPay == 1) "申请退款" else "取消预约", Modifier.weight(1.0f).fillMaxHeight(), onClick = CancelOrRefundAction(fragment, subscribeState))
                        Spacer(Modifier.width(16.dp))
                        generalBottomBlueButton("确认体检", Modifier.weight(1.0f).fillMaxHeight(), onClick = ConfirmCheckUpAction(fragment, subscribeState))
                    }
                } else if (status == OrderStatus.WAIT_PAY.code()) {
                    // The payment warning strip sits above the divider and is shown only in
                    // WAIT_PAY.
                    subStatusBar("未付款订单将在下单30分钟后自动取消，请及时支付", colorResource(R.color.yellow_no_pay_bg), Color(4294965206L), 32.dp, fontSize = 12.sp)
                    Divider(color = colorResource(R.color.divider), thickness = 0.5.dp)
                    Row(Modifier.fillMaxWidth().height(64.dp).background(colorResource(R.color.bg_self_provided_note)).padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                        generalBottomGreyButton("取消预约", Modifier.weight(1.0f).fillMaxHeight(), onClick = CancelAppointmentAction(fragment, subscribeState))
                        Spacer(Modifier.width(16.dp))
                        // The pay action is the only one that also receives both clock states and
                        // the time range state.
                        generalBottomBlueButton("立即支付", Modifier.weight(1.0f).fillMaxHeight(), onClick = PayClickAction(fragment, subscribeState, clockState1, clockState2, timeRangeState))
                    }
                } else if (status == OrderStatus.REFUNDING.code()) {
                    Divider(color = colorResource(R.color.divider), thickness = 0.5.dp)
                    Row(Modifier.fillMaxWidth().height(64.dp).background(colorResource(R.color.bg_self_provided_note)).padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                        // Withdrawal is only possible before any refund step has been recorded
                        if (!(listOf(subscribeState.value.refundHospitalCheckTime, subscribeState.value.refundManCheckTime, subscribeState.value.refundSuccessTime).any { it != null }) && subscribeState.value.cancelWay != 4) {
                            generalBottomBlueButton("撤回退款申请", Modifier.weight(1.0f).fillMaxHeight(), onClick = CancelRefundAction(fragment, subscribeState))
                        }
                    }
                } else if (status == OrderStatus.CANCELED.code()) {
                    Divider(color = colorResource(R.color.divider), thickness = 0.5.dp)
                    Row(Modifier.fillMaxWidth().height(64.dp).background(colorResource(R.color.bg_self_provided_note)).padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                        // Deletion is the only action for canceled orders. The single button spans
                        // the full padded width.
                        generalBottomGreyButton("删除", Modifier.fillMaxWidth(1.0f).fillMaxHeight(), onClick = DeleteClickAction(fragment, subscribeState))
                    }
                }
            }
        }
    }
}
