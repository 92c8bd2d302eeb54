/*
 * Renders a 311dp white card with rounded corners holding a scrollable service-agreement notice: a
 * centred title, the rule text, a divider and a "知道了" confirm text. The card does not decide
 * whether it is shown. The caller passes a MutableState<Boolean>, and the only write here sets it
 * to false when the confirm text is tapped, so closing depends on the caller reading that state.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.lottery.appClickable

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.AppFonts

/**
 * Takes the caller's state instead of a callback. The tap handler on the bottom text is the only
 * place it is written, and it always writes false.
 */
@Composable
internal fun DerailNoticeContent(showDerailNoticeState: MutableState<Boolean>) {

    // background comes before padding, so the white rounded fill also covers the 24dp top gap.
    // Only the top is padded, which lets the divider and confirm text reach both card edges.
    Column(
        modifier = Modifier
            .width(311.dp)
            .background(
                color = Color.White,
                shape = RoundedCornerShape(size = 8.dp)
            )
            .padding(
                start = 0.dp,
                top = 24.dp,
                end = 0.dp,
                bottom = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Scrollable content area
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 0.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title sits inside the scrolling column, so with long text it scrolls out of view
            // together with the body.
            Text(
                text = "康程摇号服务协议",
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.text_main),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(16.dp)) // Corresponds to height: 16dp

            // Each numbered rule is separated by a blank line ("\n\n"). The 24dp horizontal inset
            // is set on this Text rather than on the column, so the divider below still spans the
            // full width.
            Text(
                text = "“疫苗摇号”是指康程为接种单位提供线上疫苗的预约服务，接种单位\u2f83主设置并上传疫苗摇号活动相关信息，经康程审核通过后，使\u2f64康程参加疫苗摇号的\u2f64户\u2f46需订阅，即可参与疫苗摇号活动\n\n1.同一证件号码仅可同时参与一个相同疫苗小类（如二价HPV）的摇号活动，需等待参与的同小类疫苗（二价HPV）摇号结束或取消当前参与的同小类疫苗（二价HPV）摇号后，进行其他同小类疫苗（二价HPV）摇号活动\n\n2.只允许在报名期间内取消活动报名，报名结束后将无法取消活动报名\n\n3.报名人员需要与预约人员保持一致\n\n4.已参与疫苗摇号活动的用户，可通过【疫苗摇号-我的摇号】页面查看您的摇号结果\n\n5.公示摇号结果后，平台将会通过康程公众号微信服务/康程APP/短信（具体通知形式以用户使用或关注的渠道）通知中签用户，中签者需在中签公示结果后3小时内完成疫苗预约，逾期视为放弃名额",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 24.dp,
                        vertical = 0.dp
                    ),
                color = colorResource(R.color.text_main),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp
            )

            Spacer(Modifier.height(16.dp)) // Corresponds to height: 16dp

            // The divider is full width and 0.5dp thick, separating the rules from the confirm
            // text. Like everything else in the scrolling column, it only comes into view once the
            // rules are scrolled past.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = R.color.black38),
                thickness = 0.5.dp
            )

            // Setting the state to false is the only action of this composable. The confirm text
            // is inside the scroll area, so a reader must scroll to the end of the rules before
            // they can tap it.
            Text(
                text = "知道了",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 0.dp,
                        vertical = 16.dp
                    )
                    .appClickable { showDerailNoticeState.value = false },
                color = Color(0xFF0078F5),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                style = AppFonts.typography.subtitle1
            )
        }
    }
}
