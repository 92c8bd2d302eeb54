/*
 * Draws the check-up booking detail screen in Compose from state holders passed into the
 * constructor; the class keeps no state of its own apart from the remembered expand flags of the
 * notes card. invoke() stacks two full-size columns in one Box: a backdrop layer (a brush-filled
 * header band over a grey fill) and the content layer drawn on top of it. The content layer has a
 * fixed title row, a weighted scrolling body, and an action bar whose buttons depend on the order
 * status. Every tap is handed to an action object built from the fragment and usually from
 * checkUpState. Because the body reads the .value of each state, any new CheckUpSubscribeVo,
 * keyword, date range or ad list redraws the affected parts.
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.view.AdBanner
import theme.AppTheme
import common.PriceFormatUtil
import components.SubscribeComponents
import constant.AdPosition
import constant.OrderStatus
import datetime.DateRange
import datetime.PickerState
import dimension.DimensionHelper
import icon.IconKt2
import kotlin.jvm.internal.f0
import modifier.customClickable
import statusbar.StatusBarUtil

/**
 * 体检预约详情页面内容
 */
class InspectionSubDetailFragmentCE(
    private val brushState: MutableState<Brush>,
    private val scrollState: ScrollState,
    private val fragment: InspectionSubDetailFragment,
    private val pageRef: f0,
    private val adList: SnapshotStateList<AdVo>,
    private val keywordState: MutableState<String>,
    private val checkUpState: MutableState<CheckUpSubscribeVo>,
    private val dateState: MutableState<DateRange>,
    private val pickerState1: MutableState<PickerState>,
    private val pickerState2: MutableState<PickerState>,
) {
    /**
     * Declared as an operator so the holder can be called like a function, as instance(), from
     * inside a composition; it must run in a composable context because it calls remember,
     * colorResource and stringResource.
     */
    @Composable
    operator fun invoke() {
        // The two Columns below are children of the same Box, so the one declared second is drawn
        // over the first; swapping them would hide the content behind the backdrop.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // Backdrop layer: it only paints colour and takes no input.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .align(alignment = Alignment.TopStart)
            ) {
                // Height follows from the width, e.g. a 360dp wide screen gives 360 / 1.875 =
                // 192dp of brush. brushState.value is read here, so assigning a new Brush repaints
                // the band without touching the content layer.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.875f)
                        .background(brush = brushState.value)
                )

                // weight(1f) makes the grey area fill whatever height is left below the brush
                // band, so the backdrop always covers the full Box.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(weight = 1.0f)
                        .background(color = colorResource(id = R.color.gray_f6))
                )
            }

            // Content layer: title row on top, weighted scroll body in the middle, and the
            // status-dependent action bar last, which keeps that bar pinned to the bottom instead
            // of scrolling.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .align(alignment = Alignment.TopStart)
            ) {
                // The status bar height comes in pixels and is converted to dp before 12dp is
                // added, e.g. a 24dp bar gives a top inset of 36dp. The column starts at the top
                // of the Box, so this inset is what keeps the back icon and title clear of the
                // status bar.
                val top1 = DimensionHelper.pxToDp(StatusBarUtil.getStatusBarHeight()).dp + 12.dp
                val horizontal = 16.dp
                val padding1 = 12.dp

                // The back icon is aligned to the start and the title to the centre of the same
                // Box, so the title stays centred on the full width whatever the icon's size.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = horizontal, end = horizontal, top = top1, bottom = padding1)
                ) {
                    // Tapping the back icon runs PopBackStackAction with the owning fragment.
                    IconKt2.Icon(
                        R.drawable.ic_back,
                        null,
                        Modifier
                            .size(size = 20.dp)
                            .align(alignment = Alignment.CenterStart)
                            .customClickable(onClick = PopBackStackAction(fragment))
                    )

                    Text(
                        text = "预约详情",
                        modifier = Modifier
                            .align(alignment = Alignment.Center),
                        color = colorResource(id = R.color.black_33),
                        fontSize = 16.sp,
                        style = AppTheme.typography().h6
                    )
                }


                // weight(1f) gives the body all height the title and action bar leave over.
                // onSizeChanged is placed before verticalScroll, so IntSizeHeightCallback receives
                // the visible viewport size, not the full scrolled content height, and passes it
                // on together with pageRef.
                Column(
                    modifier = Modifier
                        .weight(weight = 1.0f)
                        .onSizeChanged(IntSizeHeightCallback(pageRef))
                        .verticalScroll(scrollState)
                ) {
                    // These three values are read once here and handed to StatusHeader;
                    // SubscribeTrackAction gets the state holder instead, so it is not tied to the
                    // values read at this point.
                    val status = checkUpState.value.status
                    val between = dateState.value
                    val subscribePersonType = checkUpState.value.subscribePersonType
                    SubscribeComponents.StatusHeader(
                        status,
                        between,
                        subscribePersonType,
                        SubscribeTrackAction(fragment, checkUpState)
                    )

                    // The warning box appears only when the order is flagged suspended, and it
                    // sits between the status header and the product card.
                    if (checkUpState.value.suspended) {
                        // In this chain, padding placed before background acts as an outer margin
                        // and padding placed after it as inner spacing; the product, booking-info
                        // and notes cards below follow the same pattern.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                                .background(
                                    color = colorResource(id = R.color.white),
                                    shape = RoundedCornerShape(size = 8.dp)
                                )
                                .background(
                                    color = colorResource(id = R.color.color_ffdede),
                                    shape = RoundedCornerShape(size = 12.dp)
                                )
                                .padding(all = 8.dp)
                        ) {
                            Text(
                                text = stringResource(id = R.string.subscribe_cancel_h_header_tip),
                                modifier = Modifier
                                    .align(alignment = Alignment.CenterStart),
                                color = colorResource(id = R.color.black_99),
                                fontSize = 12.sp
                            )
                        }
                    }

                    // The whole product card is the tap target and opens the product detail
                    // through ProductDetailNavigationAction.
                    Row(
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                            .background(
                                color = colorResource(id = R.color.white),
                                shape = RoundedCornerShape(size = 12.dp)
                            )
                            .padding(all = 12.dp)
                            .customClickable(onClick = ProductDetailNavigationAction(fragment, checkUpState))
                    ) {
                        val productName = checkUpState.value.productName
                        // weight(1f) lets the name take all width left beside the optional icon;
                        // longer names are cut to two lines with an ellipsis.
                        Text(
                            text = productName,
                            modifier = Modifier
                                .weight(weight = 1.0f),
                            fontSize = 16.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = AppTheme.typography().h6
                        )

                        // The trailing icon is drawn only when productStatus equals 1; any other
                        // value leaves the name alone in the row.
                        if (checkUpState.value.productStatus == 1) {
                            IconKt2.Icon(
                                R.drawable.ic_down,
                                null,
                                Modifier
                                    .padding(start = 8.dp)
                                    .size(size = 12.dp)
                            )
                        }
                    }


                    // Booking information card. Most rows below are skipped when their field is an
                    // empty string, so an order with little data renders a short card, not blank
                    // rows.
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                            .background(
                                color = colorResource(id = R.color.white),
                                shape = RoundedCornerShape(size = 12.dp)
                            )
                            .padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
                    ) {
                        SubscribeComponents.SectionTitle("预约信息")
                        Spacer(modifier = Modifier
                            .height(height = 6.dp))

                        // Both conditions must hold before the status is even checked, so an order
                        // that is not online (isOnline other than 1) or has an online price of 0
                        // never shows a confirmation code.
                        if ((checkUpState.value.isOnline == 1) && (checkUpState.value.onlinePaymentPrice > 0L)) {
                            // 退款中、已取消、待支付的订单不显示确认码
                            if (checkUpState.value.status != OrderStatus.REFUNDING.code) {
                                if (checkUpState.value.status != OrderStatus.CANCELED.code) {
                                    if (checkUpState.value.status != OrderStatus.WAIT_PAY.code) {
                                        SubscribeComponents.InfoRow(
                                            "体检确认码",
                                            checkUpState.value.inoclateVerifyCode
                                        )
                                    }
                                }
                            }
                        }

                        // The examinee row is omitted when userRealName is empty.
                        if (checkUpState.value.userRealName.length > 0) {
                            SubscribeComponents.InfoRow(
                                "体检人",
                                checkUpState.value.userRealName
                            )
                        }

                        // Joins the first ten characters of subscribeDate (or the whole string if
                        // it is shorter) with the time range. When subscirbeTimeRangeStr is empty,
                        // the range is built as start and end joined by a hyphen.
                        val timeText = checkUpState.value.subscribeDate.take(10) + ", " +
                            checkUpState.value.subscirbeTimeRangeStr.ifEmpty { "${checkUpState.value.subscirbeTimeStart}-${checkUpState.value.subscirbeTimeEnd}" }

                        if (timeText.length > 0) {
                            // Rebuilds the same text from the current state value for the row
                            // itself.
                            val timeText1 = checkUpState.value.subscribeDate.take(10) + ", " +
                                checkUpState.value.subscirbeTimeRangeStr.ifEmpty { "${checkUpState.value.subscirbeTimeStart}-${checkUpState.value.subscirbeTimeEnd}" }

                            SubscribeComponents.InfoRow(
                                "体检时间",
                                timeText1
                            )
                        }

                        // The clinic row is passed true and a DepartmentNavigationAction, so it is
                        // tappable and leads to the department.
                        if (checkUpState.value.depaName.length > 0) {
                            SubscribeComponents.InfoRow(
                                "体检门诊",
                                checkUpState.value.depaName,
                                true,
                                DepartmentNavigationAction(fragment, checkUpState)
                            )
                        }

                        // The address row gets an OpenMapAction kept by remember, so the same
                        // instance is reused across recompositions while the same checkUpState
                        // holder is passed in. The actions in the neighbouring rows are new
                        // objects on every recomposition.
                        if (checkUpState.value.depaAddress.length > 0) {
                            val depaAddress = checkUpState.value.depaAddress
                            SubscribeComponents.InfoRow(
                                "门诊地址",
                                depaAddress,
                                true,
                                remember(checkUpState) { OpenMapAction(checkUpState) }
                            )
                        }

                        // The phone row is tappable and hands the fragment and state to
                        // CallPhoneDialogAction.
                        if (checkUpState.value.depaTel.length > 0) {
                            SubscribeComponents.InfoRow(
                                "门诊电话",
                                checkUpState.value.depaTel,
                                true,
                                CallPhoneDialogAction(fragment, checkUpState)
                            )
                        }

                        if (checkUpState.value.createTime.length > 0) {
                            SubscribeComponents.InfoRow(
                                "下单时间",
                                checkUpState.value.createTime
                            )
                        }

                        // The group booking row is shown only for orders with a group channel
                        // name.
                        if (checkUpState.value.groupReservationChannelName.length > 0) {
                            SubscribeComponents.InfoRow(
                                "团体预约信息",
                                checkUpState.value.groupReservationChannelName
                            )
                        }

                        // The cost section reuses one shared EmptyClickAction.instance as its
                        // trailing argument, not a fresh object on every recomposition.
                        SubscribeComponents.SectionTitle(
                            "费用信息",
                            12.dp,
                            true,
                            trailing = EmptyClickAction.instance
                        )
                        // The price is always shown, even when other rows are skipped, and it goes
                        // through PriceFormatUtil.format before display.
                        SubscribeComponents.PriceRow(
                            "价格",
                            PriceFormatUtil.format(checkUpState.value.checkupPrice)
                        )
                    }

                    // The notes card and all of its remembered state exist only while beforeKnow
                    // is non-empty. If it becomes empty, this branch leaves the composition, and
                    // the card starts collapsed again when it returns.
                    if (checkUpState.value.beforeKnow.length > 0) {
                        // Starts collapsed and survives recomposition. It is written only by the
                        // ToggleExpandAction below and by BeforeKnowTextLayoutAction, since those
                        // two are the only places it is passed to.
                        val expandedState = remember { mutableStateOf(false) }
                        // Keyed on the expanded flag, so it is recreated on every toggle: false
                        // gives 2 lines and true gives Int.MAX_VALUE, which in practice removes
                        // the limit.
                        val maxLinesState = remember(expandedState.value) { mutableStateOf(if (expandedState.value) Int.MAX_VALUE else 2) }
                        val textState = remember { mutableStateOf(checkUpState.value.beforeKnow) }
                        // In the shown code this holder is created but never read or written.
                        val textWidthState = remember { mutableStateOf(0.0f) }
                        // Controls whether the expand/collapse pill is drawn. In this file only
                        // the text layout callback receives it, so the pill appears only if that
                        // callback turns it on.
                        val isShowMoreState = remember { mutableStateOf(false) }

                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                                .background(
                                    color = colorResource(id = R.color.white),
                                    shape = RoundedCornerShape(size = 12.dp)
                                )
                                .wrapContentHeight()
                                .padding(all = 12.dp)
                        ) {
                            Text(
                                text = "体检须知",
                                color = colorResource(id = R.color.black_33),
                                fontSize = 16.sp,
                                style = AppTheme.typography().h6
                            )

                            // onTextLayout runs after each layout of the text with the current
                            // line limit. The callback object is remembered and keyed on the two
                            // state holders, not rebuilt on every recomposition.
                            Text(
                                text = textState.value,
                                color = colorResource(id = R.color.black_99),
                                fontSize = 13.sp,
                                maxLines = maxLinesState.value,
                                modifier = Modifier
                                    .padding(top = 12.dp),
                                overflow = TextOverflow.Ellipsis,
                                onTextLayout = remember(expandedState, isShowMoreState) { BeforeKnowTextLayoutAction(expandedState, isShowMoreState) }
                            )

                            // With the flag false, only the clipped two-line text is shown and the
                            // user has no way to expand it.
                            if (isShowMoreState.value) {
                                // Tapping anywhere on the pill flips expandedState through
                                // ToggleExpandAction. That change recreates maxLinesState and
                                // re-lays the text, which again triggers the layout callback.
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                    modifier = Modifier
                                        .padding(top = 12.dp)
                                        .background(
                                            color = colorResource(id = R.color.gray_f6),
                                            shape = RoundedCornerShape(size = 14.dp)
                                        )
                                        .padding(start = 8.dp, top = 4.dp, end = 4.dp, bottom = 4.dp)
                                        .align(alignment = Alignment.CenterHorizontally)
                                        .customClickable(onClick = remember(expandedState) { ToggleExpandAction(expandedState) })
                                ) {
                                    // Label and arrow both follow expandedState, so they always
                                    // match the current line limit.
                                    Text(
                                        text = if (expandedState.value) "收起信息" else "展开信息",
                                        color = colorResource(id = R.color.black_33),
                                        fontSize = 13.sp
                                    )

                                    // The arrow points up while expanded and down while collapsed.
                                    val resId = if (expandedState.value) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down_black_33

                                    IconKt2.Icon(
                                        resId,
                                        "",
                                        Modifier
                                            .size(size = 14.dp)
                                            .padding(start = 2.dp)
                                    )
                                }
                            }
                        }
                    }


                    // adList is a SnapshotStateList, so the banner appears as soon as items are
                    // added to it and disappears when it is emptied.
                    if (adList.isNotEmpty()) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .background(color = Color(4294572537L))
                        ) {
                            // The banner is given the fragment, the list and a fixed ad position
                            // constant, with 12dp padding on the start, top and end sides.
                            AdBanner.Banner(
                                fragment,
                                adList,
                                AdPosition.APP_CHECKUP_SUBSRCIBE_DETAIL,
                                PaddingValues(start = 12.dp, top = 12.dp, end = 12.dp)
                            )
                        }
                    }

                    // An empty keyword hides the whole recommendation area and leaves only the
                    // 12dp spacer in the else branch at the end of the body.
                    if (keywordState.value.length > 0) {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(height = 12.dp)
                        )
                        // The tabs receive all three recommendation lists and an UpdateTextAction
                        // around keywordState. A change of keyword recomposes this block and
                        // switches the list drawn below.
                        SubscribeComponents.RecommendTabs(
                            keywordState.value,
                            checkUpState.value.departVoList1,
                            checkUpState.value.departVoList2,
                            checkUpState.value.departVoList3,
                            remember(keywordState) { UpdateTextAction(keywordState) }
                        )
                        // The list is picked by exact string match on the keyword, and list order
                        // differs from type order: the first keyword uses departVoList1 with type
                        // 1, the second departVoList3 with type 3, and the third departVoList2
                        // with type 2. Any other keyword draws the tabs with no items.
                        if (keywordState.value == "建议接种疫苗") {
                            // One item per department, each with its own OpenDepartmentAction
                            // built for that department.
                            for (departmentVo in checkUpState.value.departVoList1) {
                                SubscribeComponents.RecommendItem(
                                    type = 1,
                                    item1 = departmentVo,
                                    onClick = OpenDepartmentAction(departmentVo, fragment)
                                )
                            }
                        } else if (keywordState.value == "免费两癌筛查") {
                            // Items from departVoList3 open their target through
                            // BookingNavigationAction.
                            for (subRaldeFenBeanVo in checkUpState.value.departVoList3) {
                                SubscribeComponents.RecommendItem(
                                    type = 3,
                                    item3 = subRaldeFenBeanVo,
                                    onClick = BookingNavigationAction(subRaldeFenBeanVo, fragment)
                                )
                            }
                        } else if (keywordState.value == "精选体检服务") {
                            // Items from departVoList2 navigate through
                            // DepartmentCodeNavigationAction with their own row.
                            for (departmentProductListRow in checkUpState.value.departVoList2) {
                                SubscribeComponents.RecommendItem(
                                    type = 2,
                                    item2 = departmentProductListRow,
                                    onClick = DepartmentCodeNavigationAction(departmentProductListRow, fragment)
                                )
                            }
                        }

                        // A white 12dp strip closes the recommendation area below its last item.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(height = 12.dp)
                                .background(color = colorResource(id = R.color.white))
                        )
                    } else {
                        // Without recommendations, the body still ends with a 12dp gap above the
                        // action bar.
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }

                // The action bar is drawn outside the scroll column, so it stays visible while the
                // body scrolls. FINISHED and any unmatched status code draw nothing here, and the
                // weighted body then reaches the bottom of the screen.
                when (checkUpState.value.status) {
                    OrderStatus.RESERVED.code -> {
                        Divider(color = colorResource(id = R.color.color_f6f6f6), thickness = 0.5.dp)

                        // The row is 64dp high with 8dp vertical padding, so buttons using
                        // fillMaxHeight come out 48dp tall.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(height = 64.dp)
                                .background(color = colorResource(id = R.color.white))
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The optional change-time button changes the split. With three
                            // weighted buttons and two 16dp spacers on a 360dp screen, each gets
                            // (360 − 32 − 32) / 3 ≈ 98.7dp; without it, the two buttons get (360 −
                            // 32 − 16) / 2 = 156dp each.
                            if (checkUpState.value.isUpdate) {
                                SubscribeComponents.SecondaryButton(
                                    "修改时间",
                                    Modifier.weight(weight = 1.0f).fillMaxHeight(),
                                    onClick = ModifyTimeAction(fragment, checkUpState)
                                )
                                Spacer(modifier = Modifier
                                    .width(width = 16.dp))
                            }

                            // The label reads "request refund" when isPay equals 1 and "cancel
                            // booking" otherwise, but both labels run the same
                            // CancelBookingAction.
                            SubscribeComponents.SecondaryButton(
                                if (checkUpState.value.isPay == 1) "申请退款" else "取消预约",
                                Modifier.weight(weight = 1.0f).fillMaxHeight(),
                                onClick = CancelBookingAction(fragment, checkUpState)
                            )
                            Spacer(modifier = Modifier
                                .width(width = 16.dp))
                            // Confirming the check-up is always offered for reserved orders,
                            // whether or not the other buttons appear.
                            SubscribeComponents.PrimaryButton(
                                "确认体检",
                                Modifier.weight(weight = 1.0f).fillMaxHeight(),
                                onClick = ConfirmCheckupAction(fragment, checkUpState)
                            )
                        }
                    }

                    // Unpaid orders get a notice bar above the buttons. Its text tells the user
                    // such orders are cancelled 30 minutes after ordering.
                    OrderStatus.WAIT_PAY.code -> {
                        SubscribeComponents.NoticeBar(
                            "未付款订单将在下单30分钟后自动取消，请及时支付",
                            colorResource(id = R.color.notice_text),
                            Color(4294965206L),
                            32.dp,
                            fontSize = 12.sp
                        )
                        Divider(color = colorResource(id = R.color.color_f6f6f6), thickness = 0.5.dp)

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(height = 64.dp)
                                .background(color = colorResource(id = R.color.white))
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Unpaid orders are cancelled through CancelUnpaidAction, which is
                            // separate from the CancelBookingAction used for reserved orders.
                            SubscribeComponents.SecondaryButton(
                                "取消预约",
                                Modifier.weight(weight = 1.0f).fillMaxHeight(),
                                onClick = CancelUnpaidAction(fragment, checkUpState)
                            )
                            Spacer(modifier = Modifier
                                .width(width = 16.dp))
                            // PayAction is the only consumer of the two picker states, and apart
                            // from StatusHeader it is the only one that receives dateState.
                            SubscribeComponents.PrimaryButton(
                                "立即支付",
                                Modifier.weight(weight = 1.0f).fillMaxHeight(),
                                onClick = PayAction(fragment, checkUpState, pickerState1, pickerState2, dateState)
                            )
                        }
                    }

                    OrderStatus.REFUNDING.code -> {
                        Divider(color = colorResource(id = R.color.color_f6f6f6), thickness = 0.5.dp)

                        // The row is drawn even when it ends up holding no button, so a refunding
                        // order always shows a 64dp white bar.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(height = 64.dp)
                                .background(color = colorResource(id = R.color.white))
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // 退款已进入审核或已完成时不可撤回
                            val hasRefundProgress = listOf(
                                checkUpState.value.refundHospitalCheckTime,
                                checkUpState.value.refundManCheckTime,
                                checkUpState.value.refundSuccessTime
                            ).any { it != null }
                            // The withdraw button needs all three refund timestamps to be null and
                            // cancelWay to differ from 4. For example, a non-null
                            // refundManCheckTime alone is enough to hide it.
                            if (!hasRefundProgress && checkUpState.value.cancelWay != 4) {
                                SubscribeComponents.PrimaryButton(
                                    "撤回退款申请",
                                    Modifier.weight(weight = 1.0f).fillMaxHeight(),
                                    onClick = WithdrawRefundAction(fragment, checkUpState)
                                )
                            }
                        }
                    }

                    // Cancelled orders show only a delete button stretched across the whole row.
                    OrderStatus.CANCELED.code -> {
                        Divider(color = colorResource(id = R.color.color_f6f6f6), thickness = 0.5.dp)

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(height = 64.dp)
                                .background(color = colorResource(id = R.color.white))
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            SubscribeComponents.SecondaryButton(
                                "删除",
                                Modifier.fillMaxWidth(1.0f).fillMaxHeight(),
                                onClick = DeleteOrderAction(fragment, checkUpState)
                            )
                        }
                    }

                    // Finished orders deliberately get no bar; the empty else branch below does
                    // the same for any other status code.
                    OrderStatus.FINISHED.code -> {
                    }

                    else -> {
                    }
                }
            }
        }
    }
}
