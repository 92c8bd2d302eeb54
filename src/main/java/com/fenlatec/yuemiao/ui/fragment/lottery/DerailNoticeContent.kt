/*
 * Draws a fixed-width white dialog card telling the user, in Chinese, that an unfinished lottery
 * for the same vaccine subcategory already exists and must be cancelled or finished before signing
 * up. The card stacks a title, the message, a hairline divider and a tappable "Got it" line from
 * top to bottom. The only input is the shared integer state from the caller, which is forwarded to
 * the tap handler and not read here.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lottery.clickable
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.AppFonts

/**
 * Wrapping the content as a ComposableFunction object lets the caller hold and pass it as a value.
 * showDerailNotice is only handed to the click handler.
 */
class DerailNoticeContent(private val showDerailNotice: MutableState<Int>) :
    ComposableFunction {
    @Composable
    override fun invoke() {


        // The outer card has 24dp top padding only, so its bottom edge comes from the vertically
        // padded "Got it" row.
        Column(
            modifier = Modifier
                .width(311.dp)
                .background(
                    Color.White, RoundedCornerShape(8.dp)
                )
                .padding(top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {

            // Zero horizontal padding lets the divider run edge to edge, while the message text
            // adds its own 24dp side inset.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start


            ) {

                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = colorResource(id = R.color.dark),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.getFontFamily(),
                    textAlign = TextAlign.Center,
                    text = "提示"
                )

                Spacer(modifier = Modifier.height(16.dp))

                // The message is left-aligned, and the 22sp line height spaces its wrapped lines.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    color = colorResource(id = R.color.dark),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.getFontFamily(),
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp,
                    text = "您当前存在未完成的相同疫苗小类摇号活动，请先取消报名或等待摇号结束再进行报名"
                )

                Spacer(modifier = Modifier.height(16.dp))

                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.line_gray),
                    thickness = 0.5.dp
                )

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .clickable(
                            onClick = remember(showDerailNotice) {
                                // The handler is remembered keyed on the state object, so
                                // recompositions reuse one ResetSelectionNestedAction and build a
                                // new one only when a different MutableState is passed.
                                ResetSelectionNestedAction(showDerailNotice)
                            }
                        ),
                    color = Color(0xff0078f5),
                    fontSize = 16.sp,
                    style = AppFonts.getTypography().subtitle1,
                    textAlign = TextAlign.Center,
                    text = "知道了"
                )
            }
        }
    }
}
