/*
 * Renders a 311dp white card warning that an unfinished lottery for the same vaccine subtype
 * blocks a new sign-up, with one confirm button. The text is fixed, so the only input is index,
 * which the button's DismissNoticeAction sets to 0 when tapped. Card width, paddings, divider and
 * button style match ConditionsDialogContent.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.R

// 重复参与提示内容。
class DuplicateNoticeDialogContent(private val index: MutableState<Int>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = t1.composeIn(composer) {
        // The body runs unless the change flags masked with 0xb equal 2 while the composer is
        // skipping; in that case the else branch keeps the earlier output.
        if (changed and 0x0000000b != 0x00000002 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -534520324,
                    changed,
                    -1,
                    "com.fenlatec.yuemiao.ui.fragment.lottery.LotteryDerailFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LotteryDerailFragment.kt:659)"
                )
            }
            // The background is drawn before the 24dp top padding, so the padding area stays white
            // and the 8dp corners cover the whole card.
            Column(
                modifier = Modifier
                    .width(311.dp)
                    .background(
                        Color.White,
                        RoundedCornerShape(8.dp),
                    )
                    .padding(
                        top = 24.dp,
                    )
            ) {
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp)) {
                    Text(
                        text = "提示",
                        color = colorResource(R.color.blue_light),
                        modifier = Modifier.fillMaxWidth(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = Family,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(
                        modifier = Modifier
                            .height(height = 16.dp)
                    )
                    // The message uses 24dp side insets and a 22sp line height, so wrapped lines
                    // keep even spacing; the title above has no side inset.
                    Text(
                        text = "您当前存在未完成的相同疫苗小类摇号活动，请先取消报名或等待摇号结束再进行报名",
                        color = colorResource(R.color.blue_light),
                        modifier = Modifier.fillMaxWidth().padding(
                            horizontal = 24.dp,
                        ),
                        fontWeight = FontWeight.Normal,
                        fontFamily = Family,
                        fontSize = 14.sp,
                        lineHeight = 22.sp,
                        textAlign = TextAlign.Start,
                    )
                    Spacer(
                        modifier = Modifier
                            .height(height = 16.dp)
                    )
                    // A 0.5dp full-width divider separates the message from the button row.
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 0.5.dp,
                        color = colorResource(R.color.divider_line),
                    )
                    // remember keyed on index creates the DismissNoticeAction once per state
                    // object. A tap writes 0 into index, and anything reading that state sees the
                    // change.
                    Text(
                        text = "知道了",
                        color = Color(0xFF0078F5),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                vertical = 16.dp,
                            )
                            .clickableNoRipple(onClick = remember(index) { DismissNoticeAction(index) }),
                        style = AppTypography.bodyMedium,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            // Closes the trace event opened at the start of this branch.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skips this group's content when nothing changed.
            composer.skipToGroupEnd()
        }
    }
}
