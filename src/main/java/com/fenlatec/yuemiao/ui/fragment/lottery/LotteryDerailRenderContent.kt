/*
 * Draws a white, 311dp-wide rounded card with a centered "friendly reminder" title and a message
 * asking the user to complete the registrant's ID details. Below them sits a row of two
 * equal-width buttons labelled "close" and "go complete". Both buttons write to the MutableState
 * passed in: close only resets it to 0, while the other resets it and then navigates from the
 * fragment. The caller owns that state and sees 0 in it after either tap.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.fenlatec.yuemiao.ui.fragment.getFontFamily
import theme.AppTheme

/**
 * Keeps the selection state and the fragment only to hand them to the two button handlers; it
 * holds no other state.
 */
class LotteryDerailRenderContent(
    private val selected: MutableState<Int>,
    private val fragment: LotteryDerailFragment
) {
    /**
     * Must be called inside a composition. Each recomposition builds a new
     * LotteryDerailDismissAndNavigate, while the close handler is reused through remember.
     */
    @Composable
    operator fun invoke() {
        // Background comes before padding, so the white rounded shape also fills the 24dp top
        // inset. There is no bottom padding, so the buttons sit on the card's lower edge.
        Column(
            modifier = Modifier
                .width(311.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(top = 24.dp)
        ) {
            // Content inside this column is 311 - 2 * 24 = 263dp wide.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
            ) {
                Text(
                    "温馨提示",
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(R.color.blue_light),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = getFontFamily(),
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
                Spacer(modifier = Modifier.height(16.dp))
                // This text adds its own 24dp side padding on top of the column's, so it wraps
                // within 311 - 4 * 24 = 215dp.
                Text(
                    "请完善报名人证件信息",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    color = colorResource(R.color.blue_light),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = getFontFamily(),
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Each button has weight 1f beside the 0.5dp divider, so each gets (263 - 0.5) / 2
                // = 131.25dp.
                Row(modifier = Modifier.fillMaxWidth()) {
                    // The close handler only captures the state, so it is kept across recompositions
                    val close = remember(selected) { LotteryDerailResetSelectionA(selected) }
                    // Tapping here only writes 0 to selected and does not navigate.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(48.dp)
                            .clickable(onClick = close),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            "关闭",
                            modifier = Modifier,
                            color = Color(0xFF898C8F),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center,
                            style = AppTheme.typography().subtitle1
                        )
                    }
                    // Vertical divider between the two buttons
                    Spacer(
                        modifier = Modifier
                            .width(0.5.dp)
                            .height(48.dp)
                            .background(Color(0xFFEBEBEB))
                    )
                    // Tapping here writes 0 to selected and then navigates, in that order, through
                    // LotteryDerailDismissAndNavigate.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(48.dp)
                            .clickable(onClick = LotteryDerailDismissAndNavigate(fragment, selected)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            "去完善",
                            modifier = Modifier,
                            color = Color(0xFF0078F5),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center,
                            style = AppTheme.typography().subtitle1
                        )
                    }
                }
            }
        }
    }
}
