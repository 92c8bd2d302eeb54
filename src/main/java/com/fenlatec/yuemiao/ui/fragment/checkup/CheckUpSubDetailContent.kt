/*
 * Draws the check-up booking detail screen in Jetpack Compose from a CheckUpSubscribeVo held in
 * caller-owned state, and turns taps into SubDetailAction values sent through
 * fragment.viewModel.dispatch. A background layer, made of a gradient band over a grey fill, sits
 * beneath a content layer. The content layer holds a fixed title bar, a weighted scrollable body,
 * and a bottom action bar chosen by subscribe.status. The body stacks, in order, the status card,
 * an optional suspension notice, the product row, the booking info card with its foldable rows and
 * fee section, the notes card, ads and the recommendation tabs. Only selectedTab and
 * orderInfoExpanded are written back into the caller's states. The notes fold state is kept
 * locally.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.annotation.SuppressLint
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.AppFonts
import com.fenlatec.yuemiao.ui.fragment.formatYuan
import com.fenlatec.yuemiao.view.AdsView
import constants.AdPlacement
import constant.OrderStatus
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import util.DensityUtils
import image.Icon as ResIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.lottery.clickableItem
import widget.InfoTitle
import widget.InfoTopFoldItem
import widget.RecommendItem
import widget.generalBottomBlueButton
import widget.generalBottomGreyButton
import widget.infoBottomFoldItem
import widget.recommendTabs
import widget.stateContentItem
import widget.subStatusBar
import widget.verificationCodeItem

/**
 * Each MutableState and the SnapshotStateList belong to the caller, so when the fragment or view
 * model changes the order, ads, time range or pay window, this screen recomposes. The fragment
 * supplies the context for the status-bar height, the nav controller for the back arrow and the
 * viewModel that receives every action. coroutineScope is used only by the comment button.
 */
@SuppressLint("ResourceType")
@Composable
internal fun CheckUpSubDetailContent(
    backgroundBrushState: MutableState<Brush>,
    scrollState: ScrollState,
    fragment: CheckUpSubDetailFragment,
    onContentSizeChanged: (IntSize) -> Unit,
    adList: SnapshotStateList<AdVo>,
    selectedTabState: MutableState<String>,
    subscribeState: MutableState<CheckUpSubscribeVo>,
    timeRangeState: MutableState<Duration>,
    orderInfoExpandedState: MutableState<Boolean>,
    showOrderInfoExpandedViewState: MutableState<Boolean>,
    payStartState: MutableState<LocalDateTime>,
    payEndState: MutableState<LocalDateTime>,
    coroutineScope: CoroutineScope,
) {
    // Property delegates read each state's value where it is used, so the reads below subscribe
    // this composable to those states. The two var delegates, selectedTab and orderInfoExpanded,
    // write straight into the caller's states when assigned further down.
    val backgroundBrush by backgroundBrushState
    var selectedTab by selectedTabState
    val subscribe by subscribeState
    val timeRange by timeRangeState
    var orderInfoExpanded by orderInfoExpandedState
    val showOrderInfoExpandedView by showOrderInfoExpandedViewState


    // Both Columns fill the Box and align at TopStart. The one declared first is drawn underneath,
    // so the gradient shows through the content layer's transparent areas behind the title bar and
    // the top of the body.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // 下层背景（首页渐变背景 + 固定下方空白背景）
        Column(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.TopStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // aspectRatio ties the band's height to the width at 192/360: a 360dp-wide screen
            // gives a 192dp band, and a 720dp-wide one gives 384dp. The band lives in the
            // background layer, so it does not move when the body scrolls.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(360f / 192)
                    .background(backgroundBrush)
            )
            // weight(1f) makes the grey fill take all the height left under the band, so the area
            // below the band stays grey even when the scroll body is shorter than the space it
            // has.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(colorResource(R.color.red_F7F7F7))
            )
        }
        // 上层内容
        Column(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.TopStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 顶部固定标题栏
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    // 顶部留出系统状态栏高度
                    .padding(
                        top = DensityUtils.getStatusBarHeight(fragment.requireContext()).dp + 12.dp,
                        bottom = 12.dp
                    )
            ) {
                // The back arrow calls navigateUp on the fragment's nav controller. It is aligned
                // to the start edge inside the same Box as the title, so the title stays centred
                // on the full padded width whatever the icon's size.
                ResIcon(
                    R.drawable.ic_arrow_left,
                    null,
                    Modifier
                        .size(20.dp)
                        .align(Alignment.CenterStart)
                        .clickableItem(onClick = { fragment.findNavController().navigateUp() })
                )

                // The title is a literal rather than a string resource, centred independently of
                // the arrow.
                Text(
                    text = "预约详情",
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(R.color.black_333333),
                    fontSize = 16.sp,
                    style = AppFonts.typography.h6
                )
            }
            // 可滚动的主体内容

            Column(
                modifier = Modifier
                    .weight(1f)
                    .onSizeChanged {
                        // Reports the size of the weighted scroll area whenever it changes.
                        // onSizeChanged sits before verticalScroll in the chain, so the size
                        // reported is the visible area left between the title bar and the bottom
                        // bar, not the full scrolled content height.
                        onContentSizeChanged(it)
                    }
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The status card is given the order status, the booked time range under its
                // parameter name boookTimeRange, and the person type. Its click dispatches
                // TrackSubscribe.
                stateContentItem(
                    orderStatus = subscribe.status,
                    boookTimeRange = timeRange,
                    subscribePersonType = subscribe.subscribePersonType,
                ) {
                    fragment.viewModel.dispatch(SubDetailAction.TrackSubscribe)
                }

                // The notice appears only while subscribe.suspended is true. Background modifiers
                // paint in chain order, so the red_FFF6F6 fill with 12dp corners is painted over
                // the white fill with 8dp corners.
                if (subscribe.suspended) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                            .background(
                                color = colorResource(R.color.white),
                                shape = RoundedCornerShape(8.dp)
                            )
                            .background(
                                colorResource(R.color.red_FFF6F6),
                                shape = RoundedCornerShape(12.dp)
                            )
                            .padding(8.dp)
                    ) {
                        // Unlike the other labels on this screen, the notice text comes from a
                        // string resource.
                        Text(
                            text = stringResource(R.string.apice_pause_attention),
                            modifier = Modifier.align(Alignment.CenterStart),
                            color = colorResource(R.color.red_FF5959),
                            fontSize = 12.sp,
                        )
                    }
                }


                // The product name takes the remaining width through weight(1f) and is cut to two
                // lines with an ellipsis, which leaves room for the optional icon at the end. The
                // row's click handler dispatches NavigateToProduct.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                        .background(
                            color = colorResource(R.color.white),
                            shape = RoundedCornerShape(12.dp)
                        )
                        .padding(12.dp)
                        .clickableItem(
                            onClick = {
                                fragment.viewModel.dispatch(SubDetailAction.NavigateToProduct)
                            }
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = subscribe.productName,
                        modifier = Modifier.weight(1f),
                        fontSize = 16.sp,
                        style = AppFonts.typography.h6,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                    // The icon shows only when productStatus is exactly 1. Any other value, 0
                    // included, shows no icon.
                    if (subscribe.productStatus == 1) {
                        ResIcon(
                            R.drawable.ic_order_detail_product_replace_to_offline,
                            null,
                            Modifier
                                .padding(start = 8.dp)
                                .size(12.dp)
                        )
                    }

                }

                // code() can return null, and that case is checked here. If it is null, or the
                // order is not RESERVED, or there is no verification code, verifyCode stays empty
                // and InfoTitle receives an empty tip.
                val subOrderStatus = OrderStatus.RESERVED.code()
                val verifyCode =
                    if (subOrderStatus != null && subscribe.status == subOrderStatus && subscribe.inoclateVerifyCode.isNotEmpty()) {
                        "查看确认码"
                    } else {
                        ""
                    }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                        .background(
                            color = colorResource(R.color.white),
                            shape = RoundedCornerShape(12.dp)
                        )
                        .padding(start = 12.dp, end = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // The NavigateToVerify callback is passed even when the tip is empty. Only the
                    // tip string changes with the order state.
                    InfoTitle("预约信息", verifCodeTip = verifyCode) {
                        fragment.viewModel.dispatch(SubDetailAction.NavigateToVerify)
                    }
                    Spacer(modifier = Modifier.height(6.dp))

                    // This uses the same test as verifyCode above, so the title tip and this code
                    // row appear together: a RESERVED order with a non-empty inoclateVerifyCode.
                    if (subscribe.status == OrderStatus.RESERVED.code() && subscribe.inoclateVerifyCode.isNotEmpty()) {
                        verificationCodeItem(
                            name = "服务确认码",
                            content = subscribe.inoclateVerifyCode
                        )
                    }

                    // Each info row below is skipped when its source string is empty, so an order
                    // with missing fields shows a shorter card instead of blank rows.
                    if (subscribe.userRealName.isNotEmpty()) {
                        InfoTopFoldItem(
                            name = "服务使用人",
                            content = subscribe.userRealName
                        )
                    }
                    // The row shows only when a date or time part is set.
                    // subscribeDate is cut to at most its first ten characters. When
                    // subscirbeTimeRangeStr is empty, start and end are joined with "-": "08:00"
                    // and "09:00" give "08:00-09:00".
                    if (subscribe.subscribeDate.take(10).isNotEmpty() || subscribe.subscirbeTimeRangeStr.isNotEmpty() || subscribe.subscirbeTimeStart.isNotEmpty() || subscribe.subscirbeTimeEnd.isNotEmpty()) {
                        // The date part can be empty while a time part is set. An empty date with
                        // start "08:00" and end "09:00" gives ", 08:00-09:00", and an empty range
                        // string with only a start of "08:00" gives the suffix "08:00-".
                        InfoTopFoldItem(
                            name = "服务时间",
                            content = "${subscribe.subscribeDate.take(10)}, ${
                                subscribe.subscirbeTimeRangeStr.ifEmpty {
                                    "${subscribe.subscirbeTimeStart}-${subscribe.subscirbeTimeEnd}"
                                }
                            }"
                        )
                    }

                    // The outpatient name row and the address row each carry an arrow and act as
                    // links. The name dispatches NavigateToDepartment, and the address row below
                    // dispatches OpenMap.
                    if (subscribe.depaName.isNotEmpty()) {
                        InfoTopFoldItem(
                            name = "服务门诊",
                            content = subscribe.depaName,
                            needArrow = true,
                        ) {
                            fragment.viewModel.dispatch(SubDetailAction.NavigateToDepartment)
                        }
                    }
                    if (subscribe.depaAddress.isNotEmpty()) {
                        InfoTopFoldItem(
                            name = "门诊地址",
                            content = subscribe.depaAddress,
                            needArrow = true,
                        ) {
                            fragment.viewModel.dispatch(SubDetailAction.OpenMap)
                        }
                    }
                    // Everything in this block stays hidden until orderInfoExpanded is true: the
                    // phone row, creation time, group channel and the whole fee section. The
                    // toggle further down flips it.
                    if (orderInfoExpanded) {
                        if (subscribe.depaTel.isNotEmpty()) {
                            InfoTopFoldItem(
                                name = "门诊电话",
                                content = subscribe.depaTel,
                                needArrow = true,
                            ) {
                                // The dial action carries no number. Only the action type is sent.
                                fragment.viewModel.dispatch(SubDetailAction.DialCall)
                            }
                        }
                        if (subscribe.createTime.isNotEmpty()) {
                            InfoTopFoldItem(
                                name = "下单时间",
                                content = subscribe.createTime
                            )
                        }
                        if (subscribe.groupReservationChannelName.isNotEmpty()) {
                            InfoTopFoldItem(
                                name = "团体预约信息",
                                content = subscribe.groupReservationChannelName
                            )
                        }

                        // The fee section appears only when checkupPrice is positive. With a zero
                        // price the card shows no price, payment, total or refund rows at all.
                        if (subscribe.checkupPrice > 0) {
                            // The refund link text appears while a refund is in progress, or on a
                            // cancelled order that has a refundSubmissionTime. A cancellation with
                            // no refund submitted gets an empty tip.
                            val showRefundDetail = (
                                    (subscribe.status == OrderStatus.REFUNDING.code())
                                            ||
                                            ((subscribe.status == OrderStatus.CANCELED.code())
                                                    && subscribe.refundSubmissionTime != null)
                                    )
                            // InfoTitle is called positionally with 12.dp and true before the tip.
                            // The NavigateRefundDetailUrl callback is passed whether or not the
                            // tip is empty.
                            InfoTitle(
                                "费用信息",
                                12.dp,
                                true,
                                if (showRefundDetail) "退款详情" else ""
                            ) {
                                fragment.viewModel.dispatch(SubDetailAction.NavigateRefundDetailUrl)
                            }

                            // The formatted checkupPrice gets " x" and the person count appended
                            // only when linkmanCount is above 1. A count of 3 adds " x3", while 1
                            // or 0 adds nothing.
                            infoBottomFoldItem(
                                name = "价格",
                                content = "${subscribe.checkupPrice.formatYuan()}${
                                    if (subscribe.linkmanCount > 1) {
                                        " x" + subscribe.linkmanCount
                                    } else {
                                        ""
                                    }
                                }"
                            )
                            // 如果需要预约支付
                            if (subscribe.isOnline == 1 && subscribe.originalPrice > 0) {
                                // The amount shown here is originalPrice, with the same
                                // person-count suffix as the price row. It appears only when
                                // isOnline equals 1 and originalPrice is positive.
                                infoBottomFoldItem(
                                    name = "在线支付金额",
                                    content = "${
                                        subscribe.originalPrice.formatYuan()
                                    }${
                                        if (subscribe.linkmanCount > 1) {
                                            " x" + subscribe.linkmanCount
                                        } else {
                                            ""
                                        }
                                    }",
                                )
                                // The on-site remainder note appears only when checkupPrice is
                                // strictly greater than originalPrice. An equal or lower
                                // checkupPrice shows no note.
                                if (subscribe.checkupPrice >
                                    subscribe.originalPrice
                                ) {
                                    Text(
                                        text = "剩余部分到门诊现场支付",
                                        color = colorResource(R.color.gray_A0A0A0),
                                        fontSize = 12.sp,
                                        style = AppFonts.typography.subtitle1,
                                        modifier = Modifier
                                            .padding(top = 4.dp)
                                            .align(Alignment.Start)
                                    )
                                }
                            }
                            // This repeats the condition of the block above, so the total and its
                            // note come right after the remainder note. The total is
                            // onlinePaymentPrice, multiplied by linkmanCount only when that is
                            // above 1. A price of 50 with 3 persons gives 150 before formatting,
                            // and with 1 or 0 persons the price is shown unmultiplied.
                            if (subscribe.isOnline == 1 && subscribe.originalPrice > 0) {
                                infoBottomFoldItem(
                                    name = "合计",
                                    content = run {
                                        (if (subscribe.linkmanCount > 1) {
                                            subscribe.onlinePaymentPrice.times(
                                                subscribe.linkmanCount
                                            )
                                        } else {
                                            subscribe.onlinePaymentPrice
                                        }).formatYuan()
                                    },
                                )
                                // This note always follows the total and states that the total
                                // covers only the online payment.
                                Text(
                                    text = "仅包含在线支付费用",
                                    color = colorResource(R.color.gray_A0A0A0),
                                    fontSize = 12.sp,
                                    style = AppFonts.typography.subtitle1,
                                    modifier = Modifier
                                        .padding(top = 4.dp)
                                        .align(Alignment.Start)
                                )
                            }
                        }

                    }
                    // The toggle appears only when the caller sets showOrderInfoExpandedView.
                    // Without it, orderInfoExpanded may still be true from the caller, but the
                    // user cannot change it here. A tap writes the flipped value into
                    // orderInfoExpandedState, so the fold survives recomposition and the caller
                    // can see it.
                    if (showOrderInfoExpandedView) {
                        Row(
                            modifier = Modifier
                                .padding(top = 6.dp)
                                .background(
                                    colorResource(R.color.red_F7F7F7),
                                    RoundedCornerShape(14.dp)
                                )
                                .padding(start = 8.dp, top = 4.dp, end = 4.dp, bottom = 4.dp)
                                .clickableItem(onClick = { orderInfoExpanded = !orderInfoExpanded }),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = if (orderInfoExpanded) "收起信息" else "展开信息",
                                color = colorResource(R.color.black_333333),
                                fontSize = 13.sp,
                            )

                            // The icon and the label both follow orderInfoExpanded: an up arrow
                            // with "收起信息" when open, and a down arrow with "展开信息" when closed.
                            ResIcon(
                                if (orderInfoExpanded) {
                                    R.drawable.ic_arrow_up
                                } else {
                                    R.drawable.ic_cd_arrow_down_r
                                }, "",
                                Modifier
                                    .size(14.dp, 14.dp)
                                    .padding(start = 2.dp)
                            )
                        }
                        // Spacing under the card depends on the toggle: 12dp after the toggle, and
                        // 6dp when there is none.
                        Spacer(modifier = Modifier.height(12.dp))


                    } else {
                        Spacer(modifier = Modifier.height(6.dp))

                    }
                }

                // 服务须知，超过两行时可展开
                if (subscribe.beforeKnow.isNotEmpty()) {
                    // The notes fold state is local, not hoisted, and starts collapsed. These
                    // remember calls sit inside the beforeKnow check, so the state resets to
                    // collapsed if the notes become empty and later come back.
                    var beforeKnowExpanded by remember { mutableStateOf(false) }
                    // This is re-keyed on beforeKnowExpanded, so the limit is recomputed on every
                    // toggle: 2 lines when collapsed, and Int.MAX_VALUE, meaning effectively no
                    // limit, when expanded.
                    val beforeKnowMaxLines by remember(beforeKnowExpanded) {
                        mutableStateOf(if (beforeKnowExpanded) Int.MAX_VALUE else 2)
                    }
                    // Keyed on subscribe.beforeKnow, so a later change to the text is shown while
                    // this block stays composed.
                    val beforeKnowText by remember(subscribe.beforeKnow) { mutableStateOf(subscribe.beforeKnow) }
                    val beforeKnowOffset = remember { mutableStateOf(0f) }
                    // Whether to offer the toggle is learned from text layout. The flag is false
                    // on the first frame and turns true only after the text reports overflow.
                    var showBeforeKnowExpand by remember { mutableStateOf(false) }

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                            .background(
                                color = colorResource(R.color.white),
                                shape = RoundedCornerShape(12.dp)
                            )
                            .wrapContentHeight()
                            .padding(12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = "服务须知",
                            color = colorResource(R.color.black_333333),
                            fontSize = 16.sp,
                            style = AppFonts.typography.h6
                        )
                        Text(
                            text = beforeKnowText,
                            modifier = Modifier.padding(top = 12.dp),
                            color = colorResource(R.color.red_FF5959),
                            fontSize = 13.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = beforeKnowMaxLines,
                            onTextLayout = {
                                if (!beforeKnowExpanded) {
                                    // Overflow is measured only while collapsed. Once expanded,
                                    // the text has no line limit and hasVisualOverflow would be
                                    // false. Skipping the update keeps the flag true, so the
                                    // collapse button stays available. For example, five lines of
                                    // notes overflow at 2 lines, so the toggle shows; expanding
                                    // lifts the limit, and the toggle remains.
                                    showBeforeKnowExpand = it.hasVisualOverflow
                                }
                            }
                        )
                        // Notes that fit within two lines never set the flag, so no toggle appears
                        // and the full text is already visible.
                        if (showBeforeKnowExpand) {
                            Row(
                                modifier = Modifier
                                    .padding(top = 12.dp)
                                    .background(
                                        colorResource(R.color.red_F7F7F7),
                                        RoundedCornerShape(14.dp)
                                    )
                                    .padding(start = 8.dp, top = 4.dp, end = 4.dp, bottom = 4.dp)
                                    .align(Alignment.CenterHorizontally)
                                    .clickableItem(onClick = { beforeKnowExpanded = !beforeKnowExpanded }),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = if (beforeKnowExpanded) "收起信息" else "展开信息",
                                    color = colorResource(R.color.black_333333),
                                    fontSize = 13.sp,
                                )
                                ResIcon(
                                    if (beforeKnowExpanded) {
                                        R.drawable.ic_arrow_up
                                    } else {
                                        R.drawable.ic_cd_arrow_down_r
                                    }, "",
                                    Modifier
                                        .size(14.dp, 14.dp)
                                        .padding(start = 2.dp)
                                )
                            }
                        }
                    }
                }

                // The ad strip is skipped while adList is empty. Because it is a
                // SnapshotStateList, items added later by the caller trigger recomposition, and
                // the strip then appears.
                if (adList.isNotEmpty()) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(Color(0xFFF9F9F9))
                    ) {
                        // AdsView gets the fragment, the live list, the placement constant for
                        // this screen, and padding on the start, top and end sides only.
                        AdsView(
                            fragment,
                            adList,
                            AdPlacement.APP_CHECKUP_SUBSRCIBE_DETAIL,
                            PaddingValues(start = 12.dp, top = 12.dp, end = 12.dp),
                        )
                    }
                }

                // 推荐服务列表
                if (selectedTab.isNotEmpty()) {
                    // An empty selectedTab hides the whole recommendation section and leaves a
                    // plain 12dp spacer instead. Otherwise the section sits between a 12dp top gap
                    // and a white 12dp bottom strip.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(12.dp)
                    )
                    // The three lists are passed in order 1, 2, 3. The selection callback writes
                    // into selectedTabState, and that recomposes the item list below.
                    recommendTabs(
                        selectedTab,
                        subscribe.departVoList1,
                        subscribe.departVoList2,
                        subscribe.departVoList3
                    ) {
                        selectedTab = it
                    }
                    // Tabs are matched by exact label text. The first label pairs with
                    // departVoList1, the second with departVoList3 and the third with
                    // departVoList2, and the number passed to RecommendItem always equals the
                    // list's suffix. Any other selectedTab value shows the tabs with no items
                    // under them.
                    if (selectedTab == "建议接种疫苗") {
                        for (vo in subscribe.departVoList1) {
                            RecommendItem(1, vo) {
                                fragment.viewModel.dispatch(SubDetailAction.OpenRecommendDepartment(vo))
                            }
                        }
                    } else if (selectedTab == "免费两癌筛查") {
                        for (vo in subscribe.departVoList3) {
                            // List 3 items are passed through the raldeFenVo parameter and list 2
                            // items through productRow, while list 1 items are passed
                            // positionally. Each item's tap dispatches an action carrying that
                            // same item.
                            RecommendItem(3, raldeFenVo = vo) {
                                fragment.viewModel.dispatch(SubDetailAction.OpenRaldeFenScreening(vo))
                            }
                        }
                    } else if (selectedTab == "精选健康服务") {
                        for (row in subscribe.departVoList2) {
                            RecommendItem(2, productRow = row) {
                                fragment.viewModel.dispatch(SubDetailAction.OpenRecommendProduct(row))
                            }
                        }
                    }
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(12.dp)
                            .background(colorResource(R.color.white))
                    )
                } else {
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }

            // 底部操作栏，按订单状态显示
            when (subscribe.status) {
                // The branches are tested in order against code() values, and the first match
                // wins. A status that matches none of them gets no bottom bar. The bar sits
                // outside the scroll body, so it stays fixed below it.
                OrderStatus.RESERVED.code() -> {
                    Divider(color = colorResource(R.color.divider_review), thickness = 0.5.dp)
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(64.dp)
                            .background(colorResource(R.color.white))
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // With isUpdate the bar holds three equal-width buttons, otherwise two.
                        // Each button takes weight(1f), and the 16dp spacers between them are
                        // fixed.
                        if (subscribe.isUpdate) {
                            generalBottomGreyButton(
                                "修改时间",
                                Modifier
                                    .weight(1f)
                                    .fillMaxHeight()
                            ) {
                                fragment.viewModel.dispatch(SubDetailAction.ModifyTime)
                            }
                            Spacer(modifier = Modifier.width(16.dp))
                        }
                        // The label depends on isPay: 1 shows "申请退款", and any other value shows
                        // "取消预约". Both dispatch CancelOrRefund, so this composable does not choose
                        // between refunding and cancelling; only the label differs.
                        generalBottomGreyButton(
                            if (subscribe.isPay == 1) "申请退款" else "取消预约",
                            Modifier
                                .weight(1f)
                                .fillMaxHeight()
                        ) {
                            fragment.viewModel.dispatch(SubDetailAction.CancelOrRefund)
                        }
                        Spacer(modifier = Modifier.width(16.dp))
                        // ConfirmService is offered for every RESERVED order, whatever isUpdate or
                        // isPay hold.
                        generalBottomBlueButton(
                            "确认服务",
                            Modifier
                                .weight(1f)
                                .fillMaxHeight()
                        ) {
                            fragment.viewModel.dispatch(SubDetailAction.ConfirmService)
                        }
                    }
                }

                // An unpaid order gets a 32dp notice strip above the divider, then cancel and pay
                // buttons of equal width. The 30-minute figure is only text; this code runs no
                // countdown.
                OrderStatus.WAIT_PAY.code() -> {
                    subStatusBar(
                        "未付款订单将在下单30分钟后自动取消，请及时支付",
                        colorResource(R.color.text_primary),
                        Color(0xFFFFF7D6),
                        32.dp,
                        fontSize = 12.sp
                    )
                    Divider(color = colorResource(R.color.divider_review), thickness = 0.5.dp)
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(64.dp)
                            .background(colorResource(R.color.white))
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        generalBottomGreyButton(
                            "取消预约",
                            Modifier
                                .weight(1f)
                                .fillMaxHeight()
                        ) {
                            // This dispatches CancelSubscribe, which is a different action from
                            // the CancelOrRefund used by the RESERVED bar.
                            fragment.viewModel.dispatch(SubDetailAction.CancelSubscribe)
                        }
                        Spacer(modifier = Modifier.width(16.dp))
                        generalBottomBlueButton(
                            "立即支付",
                            Modifier
                                .weight(1f)
                                .fillMaxHeight()
                        ) {
                            // The pay window states and the delegated timeRange are read inside
                            // the click lambda, so the values sent are the ones current at tap
                            // time, not the ones from when the bar was composed.
                            fragment.viewModel.dispatch(
                                SubDetailAction.Pay(payStartState.value, payEndState.value, timeRange)
                            )
                        }
                    }
                }

                OrderStatus.REFUNDING.code() -> {
                    Divider(color = colorResource(R.color.divider_review), thickness = 0.5.dp)
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(64.dp)
                            .background(colorResource(R.color.white))
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // 退款尚未进入审核或完成时才可撤回
                        val refundProcessed = listOf(
                            subscribe.refundHospitalCheckTime,
                            subscribe.refundManCheckTime,
                            subscribe.refundSuccessTime
                        ).any { it != null }
                        // The withdraw button requires refundHospitalCheckTime, refundManCheckTime
                        // and refundSuccessTime to all be null, and cancelWay to be other than 4.
                        // A refund with any of those times set, or with cancelWay 4, shows the
                        // divider over an empty 64dp white bar.
                        if (!refundProcessed && subscribe.cancelWay != 4) {
                            generalBottomBlueButton(
                                "撤回退款申请",
                                Modifier
                                    .weight(1f)
                                    .fillMaxHeight()
                            ) {
                                fragment.viewModel.dispatch(SubDetailAction.WithdrawRefund)
                            }
                        }
                    }
                }

                OrderStatus.CANCELED.code() -> {
                    Divider(color = colorResource(R.color.divider_review), thickness = 0.5.dp)
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(64.dp)
                            .background(colorResource(R.color.white))
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Cancelled orders get a single delete button. Since it is the only child,
                        // it uses fillMaxWidth(1f) instead of weight.
                        generalBottomGreyButton(
                            "删除",
                            Modifier
                                .fillMaxWidth(1f)
                                .fillMaxHeight()
                        ) {
                            fragment.viewModel.dispatch(SubDetailAction.DeleteOrder)
                        }
                    }
                }

                OrderStatus.FINISHED.code() -> {
                    // A finished order shows the comment bar only when commentId is non-null.
                    // Otherwise it shows no divider or bar at all, unlike the refunding case,
                    // which keeps an empty bar.
                    if (subscribe.commentId != null) {
                        Divider(color = colorResource(R.color.divider_review), thickness = 0.5.dp)
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(64.dp)
                                .background(colorResource(R.color.white))
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            generalBottomGreyButton(
                                "评价",
                                Modifier
                                    .fillMaxWidth(1f)
                                    .fillMaxHeight()
                            ) {
                                // Unlike every other button, this dispatch goes through
                                // coroutineScope.launch, so it runs only while the caller's scope
                                // is still active.
                                coroutineScope.launch {
                                    fragment.viewModel.dispatch(SubDetailAction.NavigateToComment)
                                }
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

}
