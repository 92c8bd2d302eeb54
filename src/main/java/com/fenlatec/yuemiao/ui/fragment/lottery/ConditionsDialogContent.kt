/*
 * Renders a 311dp white card listing a lottery's sign-up conditions, with a confirm button, as a
 * composable body called with a Composer and change flags. The condition text is rebuilt from the
 * current detail value on every run that is not skipped, so a new LotteryDetail written into that
 * state appears on the next recomposition. The confirm button's click action is remembered per
 * index state object, so the same ResetSelectionAction instance is kept until a different index is
 * passed.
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
import com.fenlatec.yuemiao.network.bean.LotteryDetail

// 条件弹窗内容。
class ConditionsDialogContent(
    private val index: MutableState<Int>,
    private val detail: MutableState<LotteryDetail>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = t1.composeIn(composer) {
        // Bits 0, 1 and 3 of changed are masked with 0xb. When they equal 2 and the composer is
        // skipping, nothing is emitted and the else branch skips the group instead.
        if (changed and 0x0000000b != 0x00000002 || !composer.skipping) {
            // The trace event opened here is closed by the matching check at the end of this
            // branch.
            if (isTraceInProgress()) {
                traceEventStart(
                    702337723,
                    changed,
                    -1,
                    "com.fenlatec.yuemiao.ui.fragment.lottery.LotteryDerailFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LotteryDerailFragment.kt:545)"
                )
            }
            // The background is applied before the padding, so the 24dp top inset stays inside the
            // white rounded area.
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
                        text = "报名条件",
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
                    // 按出生日期、性别、地区和证件号拼接报名条件，每项一行
                    val conditionStr = buildString {
                        // Only the first 10 characters of each bound are shown; for example,
                        // 2000-01-01 00:00:00 displays as 2000-01-01.
                        val dateStartStr = detail.value.birthdayStart
                        val dateEndStr = detail.value.birthdayEnd
                        // Both bounds give a range, and a single bound gives an after or before
                        // phrase. Two blank bounds give an empty string, which is dropped below.
                        val dateStr = when {
                            dateStartStr.isNotBlank() && dateEndStr.isNotBlank() -> {
                                "出生日期：${dateStartStr.take(10)}至${dateEndStr.take(10)}"
                            }
                            dateStartStr.isNotBlank() -> {
                                "出生日期：${dateStartStr.take(10)}之后"
                            }
                            dateEndStr.isNotBlank() -> {
                                "出生日期：${dateEndStr.take(10)}之前"
                            }
                            else -> ""
                        }
                        // Lines are added in the order sex, birth date, region, then ID prefix.
                        // Unset conditions are skipped, so with none set the text is empty.
                        val conditions = mutableListOf<String>()
                        // A value of 0 adds no line, 1 maps to male, and any other value maps to
                        // female.
                        if (detail.value.sexRequired != 0) {
                            conditions.add(
                                "性别：${
                                    if (detail.value.sexRequired == 1) "男性" else "女性"
                                }"
                            )
                        }
                        if (dateStr.isNotEmpty()) {
                            conditions.add(dateStr)
                        }
                        if (detail.value.regionRequiredFullName.isNotEmpty()) {
                            conditions.add("地区：${detail.value.regionRequiredFullName}")
                        }
                        if (detail.value.idCardRequired.isNotEmpty()) {
                            conditions.add("证件号开头信息：${detail.value.idCardRequired}")
                        }
                        // Joining with a newline puts one condition per line with no trailing
                        // newline; for example, sexRequired 2 plus a region gives two lines.
                        append(conditions.joinToString("\n"))
                    }
                    Text(
                        text = conditionStr,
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
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 0.5.dp,
                        color = colorResource(R.color.divider_line),
                    )
                    // Only this text is clickable. remember keyed on index keeps one action object
                    // across recompositions.
                    Text(
                        text = "我知道了",
                        color = Color(0xFF0078F5),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                vertical = 16.dp,
                            )
                            .clickableNoRipple(onClick = remember(index) { ResetSelectionAction(index) }),
                        style = AppTypography.bodyMedium,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            // Ends the trace event started at the top of this branch.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // The earlier output of this group is kept unchanged.
            composer.skipToGroupEnd()
        }
    }
}
