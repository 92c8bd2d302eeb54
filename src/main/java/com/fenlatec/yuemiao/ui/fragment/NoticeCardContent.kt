/*
 * Renders a notice as a 311dp white card: the title, a blue label with the creation time, and the
 * introduction in a grey bubble with a small pointer triangle. Below a thin divider sits a row
 * with two equal buttons, dismiss and view. The text comes from the fixed notice passed in. The
 * two buttons share dismissedState, and only the view action also gets the fragment and
 * noticeState.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Notice

/**
 * Implements a composable function type, so an instance can be passed wherever composable content
 * is expected. Note that notice supplies everything drawn, while noticeState is only forwarded to
 * the view action, so the two can describe different notices if the caller passes mismatched
 * values.
 */
class NoticeCardContent(
    private val notice: Notice,
    private val dismissedState: MutableState<Boolean>,
    private val fragment: DepartmentIndexFragment,
    private val noticeState: State<Notice>,
) : @Composable () -> Unit {
    /**
     * Builds no state of its own. Each recomposition rebuilds the layout from the constructor
     * values, and the only remembered value is the dismiss handler.
     */
    @Composable
    override fun invoke() {
        // Modifier order decides the spacing. On the outer column, and on the introduction bubble,
        // the background comes before the padding, so the padding sits inside the coloured area.
        // On the date label, the first padding comes before the background and acts as an outer
        // margin, while the second is inner padding. The label text keeps only the first ten
        // characters of createTime; take returns the whole string if it is shorter. The triangle
        // is offset 24dp to line up inside the bubble, and it uses the bubble's grey so the two
        // look joined. Its shape is sized in pixels through DensityUtil.dp2px(6) to match its 6dp
        // size. The title is capped at two lines and the introduction at four, both ending with an
        // ellipsis.
        Column(
            modifier =
                Modifier
                    .width(311.dp)
                    .background(color = Color(0xFFFFFFFF), shape = RoundedCornerShape(8.dp))
                    .padding(top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    content = {
                        Text(
                            modifier = Modifier,
                            text = notice.title,
                            color = colorResource(id = R.color.yu_emphasis_very_strong),
                            fontSize = 20.sp,
                            fontFamily = AppFonts.getFontFamily(),
                            fontWeight = FontWeight(600),
                            lineHeight = 24.sp,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                        )
                        Text(
                            modifier =
                                Modifier
                                    .padding(
                                        top = 8.dp,
                                        bottom = 10.dp,
                                    ).background(
                                        color = colorResource(id = R.color.yu_label_blue),
                                        shape = RoundedCornerShape(2.dp),
                                    ).padding(horizontal = 4.dp, vertical = 3.dp),
                            text = "公告｜${notice.createTime.take(10)}",
                            color = Color(0xFFFFFFFF),
                            fontSize = 10.sp,
                            style = AppFonts.getTypography().h6,
                        )
                        // Small triangle pointing at the introduction box below
                        Spacer(
                            modifier =
                                Modifier
                                    .offset(x = 24.dp)
                                    .background(
                                        color = Color(0XFFF7F8F9),
                                        shape = TriangleEdgeShape(DensityUtil.dp2px(6)),
                                    ).size(6.dp),
                        )
                        Text(
                            modifier =
                                Modifier
                                    .background(
                                        color = Color(0XFFF7F8F9),
                                        shape = RoundedCornerShape(8.dp),
                                    ).fillMaxWidth()
                                    .padding(
                                        horizontal = 16.dp,
                                        vertical = 12.dp,
                                    ),
                            text = notice.introduce,
                            color = Color(0XFF1A2129),
                            style =
                                AppFonts.getTypography().subtitle1.copy(
                                    fontSize = 12.sp,
                                    lineHeight = 20.sp,
                                ),
                            maxLines = 4,
                            overflow = TextOverflow.Ellipsis,
                        )
                    },
                )
                Spacer(modifier = Modifier.height(15.5.dp))
                Spacer(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(0.5.dp)
                            .background(color = Color(0XFFEBEBEB)),
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    content = {
                        Box(
                            modifier =
                                Modifier
                                    .weight(1F)
                                    .height(48.dp)
                                    .clickable(
                                        onClick =
                                            remember(dismissedState) {
                                                // The handler is keyed on the dismissedState object,
                                                // so one instance survives recompositions until a
                                                // different state object arrives. The view button's
                                                // DepartmentIndexNoticeClickAction gets no remember
                                                // and is created again on every composition. Both
                                                // boxes use weight(1F), so they split whatever width
                                                // is left after the 0.5dp divider equally, each 48dp
                                                // tall.
                                                DepartmentIndexDismissNoticeHandler(dismissedState)
                                            },
                                    ),
                            contentAlignment = Alignment.Center,
                            content = {
                                Text(
                                    text = "关闭",
                                    color = Color(0XFF898C8F),
                                    style =
                                        AppFonts.getTypography().subtitle1.copy(
                                            fontSize = 16.sp,
                                            textAlign = TextAlign.Center,
                                        ),
                                )
                            },
                        )
                        Spacer(
                            modifier =
                                Modifier
                                    .width(0.5.dp)
                                    .height(48.dp)
                                    .background(color = Color(0XFFEBEBEB)),
                        )
                        Box(
                            modifier =
                                Modifier
                                    .weight(1F)
                                    .height(48.dp)
                                    .clickable(
                                        onClick = DepartmentIndexNoticeClickAction(fragment, dismissedState, noticeState),
                                    ),
                            contentAlignment = Alignment.Center,
                            content = {
                                Text(
                                    text = "查看",
                                    color = Color(0XFF0078F5),
                                    style =
                                        AppFonts.getTypography().subtitle1.copy(
                                            fontSize = 16.sp,
                                            textAlign = TextAlign.Center,
                                        ),
                                )
                            },
                        )
                    },
                )
            },
        )
    }
}
