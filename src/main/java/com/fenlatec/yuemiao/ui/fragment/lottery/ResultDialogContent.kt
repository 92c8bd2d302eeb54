/*
 * Draws a fixed notice dialog body: a white card, 311 dp wide with rounded corners, holding a
 * centred title, a left-aligned message and a divider. The message says an unfinished lottery for
 * the same vaccine subcategory exists and must be cancelled or finished before registering again.
 * A centred blue acknowledgement text sits at the bottom. The only input is an Int state holder,
 * which this class never reads. It is passed to a ResultDialogClick created inside remember, so
 * the same handler instance is reused across recompositions as long as the state object stays the
 * same.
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
import com.fenlatec.yuemiao.R
import theme.AppTheme
import app.lottery.appClickable

/**
 * Keeps the state only to hand it to the click handler; the class holds no other data.
 */
class ResultDialogContent(
    private val state: MutableState<Int>
) {


    @Composable
    operator fun invoke() {
        // The 24 dp top padding is on the outer card only, so the title starts 24 dp below the
        // card's edge while the bottom text reaches the lower edge.
        Column(
            modifier = Modifier
                .width(311.dp)
                .background(
                    Color.White,
                    RoundedCornerShape(8.dp)
                )
                .padding(top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The inner column adds no padding, so the divider and the bottom text span the full
            // card width; each child sets its own horizontal inset.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "提示",
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.c222222),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppTheme.fontFamily(),
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Only the message has 24 dp side padding, so it wraps within 263 dp (311 − 2 ×
                // 24), with a 22 sp line height.
                Text(
                    text = "您当前存在未完成的相同疫苗小类摇号活动，请先取消报名或等待摇号结束再进行报名",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    color = colorResource(id = R.color.c222222),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppTheme.fontFamily(),
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                )

                Spacer(modifier = Modifier.height(16.dp))

                // A 0.5 dp line across the whole width separates the message from the
                // acknowledgement text.
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 0.5.dp,
                    startIndent = 0.dp,
                    color = colorResource(id = R.color.cDDDDDD)
                )

                // This text serves as the dialog's only button. Its colour is a literal value,
                // unlike the resource colours used by the other texts.
                Text(
                    text = "知道了",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .appClickable(onClick = remember(state) { ResultDialogClick(state) }),
                    color = Color(0xFF0078F5),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography().subtitle1
                )

            }
        }
    }
}
