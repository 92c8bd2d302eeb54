package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.status.StatusCode
import app.status.statusText
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import constant.OrderStatus
import widget.generalBottomBlueButton
import widget.generalBottomGreyButton
import widget.subStatusBar

// Parts the screening booking detail page (InspectionSubDetailFragment) reads: the notice title,
// status label and image, the booking card and the comment view.

/** The notice title: the clinic and the product booked. */
internal val CheckUpSubscribeVo.title: String get() = listOf(depaName, productName).filter { it.isNotEmpty() }.joinToString(" ")

/** The label of the booking status (待支付, 已预约, 退款中, 已完成, 已取消). */
internal val CheckUpSubscribeVo.statusText: String get() = StatusCode.fromCode(status).statusText()

internal class StatusImage(val imageId: Int)

internal fun CheckUpSubscribeVo.statusImageId() = StatusImage(R.drawable.ic_checkup_sub_icon)

/** The booking card: who, where and when. It takes the ads so it recomposes with them; their banner is drawn elsewhere. */
@Composable
internal fun Card(vo: CheckUpSubscribeVo, ads: List<AdVo>) {
    Column(Modifier.fillMaxWidth().padding(12.dp)) {
        listOf("体检人" to vo.userRealName, "体检门诊" to vo.depaName, "门诊地址" to vo.depaAddress,
            "体检时间" to (vo.subscribeDate.take(10) + " " + vo.subscirbeTimeRangeStr).trim(), "体检项目" to vo.productName)
            .filter { it.second.isNotEmpty() }
            .forEach { (name, value) -> Text(text = "$name：$value", color = Color(0xFF515151), fontSize = 14.sp, modifier = Modifier.padding(vertical = 4.dp)) }
    }
}

/** The comment list of a business object; no endpoint serves comments, so it shows none yet. */
internal class DiscussionFragment {
    fun createView(context: Context, params: Map<String, String>): View =
        TextView(context).apply { text = "暂无评论"; tag = params["bizId"] }
}

/** The booking a detail action works on; the page sets it before any action can run. */
internal fun MutableState<CheckUpSubscribeVo?>.readSubscribe(): CheckUpSubscribeVo = value!!

/** Reads and writes of the page's state holders, as the detail actions make them. */
internal object StateAccess {
    fun <T> getData(state: MutableState<T>): T = state.value
    fun <T> getCountdown(state: MutableState<T>): T = state.value
    fun <T> setCountdown(state: MutableState<T>, value: T) { state.value = value }
}

/** The same accessor under the name DeleteConfirmAction reads it by. */
internal typealias SubscribeDataAccessor = StateAccess

/** The bottom actions by booking status, as the first commit's detail content (InspectionSubDetailContent) lays them out; other statuses get none. */
@Composable
internal fun SubDetailBottomBar(fragment: InspectionSubDetailFragment, subscribeState: MutableState<CheckUpSubscribeVo>) {
    val vo = subscribeState.value
    val status = vo.status
    if (status !in listOf(OrderStatus.RESERVED, OrderStatus.WAIT_PAY, OrderStatus.REFUNDING, OrderStatus.CANCELED).map { it.code() }) return
    if (status == OrderStatus.WAIT_PAY.code()) subStatusBar("未付款订单将在下单30分钟后自动取消，请及时支付", colorResource(R.color.yellow_no_pay_bg), Color(4294965206L), 32.dp, fontSize = 12.sp)
    Divider(color = colorResource(R.color.divider), thickness = 0.5.dp)
    Row(Modifier.fillMaxWidth().height(64.dp).background(colorResource(R.color.bg_self_provided_note)).padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = if (status == OrderStatus.RESERVED.code() || status == OrderStatus.WAIT_PAY.code()) Arrangement.SpaceBetween else Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        when (status) {
            OrderStatus.RESERVED.code() -> {
                if (vo.isUpdate) {
                    generalBottomGreyButton("修改时间", Modifier.weight(1.0f).fillMaxHeight(), onClick = ModifySubTimeAction(fragment, subscribeState))
                    Spacer(Modifier.width(16.dp))
                }
                // Paid orders (isPay == 1) ask for a refund, the rest for a cancellation.
                generalBottomGreyButton(if (vo.isPay == 1) "申请退款" else "取消预约", Modifier.weight(1.0f).fillMaxHeight(), onClick = CancelOrRefundAction(fragment, subscribeState))
                Spacer(Modifier.width(16.dp))
                generalBottomBlueButton("确认体检", Modifier.weight(1.0f).fillMaxHeight(), onClick = ConfirmCheckUpAction(fragment, subscribeState))
            }
            // (its 立即支付 button's PayClickAction belongs to the kept-out content chain)
            OrderStatus.WAIT_PAY.code() -> generalBottomGreyButton("取消预约", Modifier.weight(1.0f).fillMaxHeight(), onClick = CancelAppointmentAction(fragment, subscribeState))
            // Withdrawal is only possible before any refund step has been recorded.
            OrderStatus.REFUNDING.code() -> if (listOf(vo.refundHospitalCheckTime, vo.refundManCheckTime, vo.refundSuccessTime).all { it == null } && vo.cancelWay != 4)
                generalBottomBlueButton("撤回退款申请", Modifier.weight(1.0f).fillMaxHeight(), onClick = CancelRefundAction(fragment, subscribeState))
            else -> generalBottomGreyButton("删除", Modifier.fillMaxWidth(1.0f).fillMaxHeight(), onClick = DeleteClickAction(fragment, subscribeState))
        }
    }
}
