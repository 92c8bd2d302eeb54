package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.status.StatusCode
import app.status.statusText
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo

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
